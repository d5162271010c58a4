// Stand-in for Material TabLayoutMediator.TabConfigurationStrategy: configures the tab made for a page.
package Q2;

public interface TabConfigurationStrategy {
    void onConfigureTab(h_2 tab, int position);
}
