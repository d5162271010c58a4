// Stand-in for Material TabLayoutMediator's adapter observer: rebuilds the tabs when the pager's data changes.
package Q2;

import m0.AdapterObserver;

public final class m_2 extends AdapterObserver {
    public final int kind;
    public final o_2 mediator;

    public m_2(int kind, o_2 mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void a() {
        mediator.e();
    }
}
