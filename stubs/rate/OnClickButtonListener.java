// Stand-in for the rate-prompt library's button listener: told which dialog button was pressed.
package rate;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
