/*
 * Exposes a chip's virtual views to accessibility services by delegating to a shared ChipHost,
 * which holds the focus ids, host view and accessibility manager. Node info is copied from the
 * host's node for each id, and focus lookup reads the host's accessibility or keyboard focus id,
 * with Integer.MIN_VALUE meaning none. Actions on id -1 go to the host view. Focus actions update
 * the host's ids, invalidate the view and send the matching events. Clicks are handled only for
 * ids 0 and 1, and any action outside the focus cases casts the host to ChipHolder.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import node.NodeInfoCompat;

import chip.ChipHolder;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

/**
 * Provides accessibility node information and actions for the virtual views of a chip.
 */
public final class ChipAccessibilityHelper extends AccessibilityNodeProviderCompat {

    /**
     * Shared with the host, which reads and writes the same focus ids, so a focus change here is
     * visible to every later call on either side.
     */
    public final ChipHost chipHost;

    /**
     * Creates an instance of {@code ChipAccessibilityHelper} for the given host.
     *
     * @param host The {@link ChipHost} this helper will manage accessibility for.
     */
    public ChipAccessibilityHelper(ChipHost host) {
        super(7);
        chipHost = host;
    }

    @Override
    public final NodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        // obtain returns a fresh copy of the host's node, so the caller can change or recycle it
        // without touching the host's own instance.
        AccessibilityNodeInfo info =
                AccessibilityNodeInfo.obtain(chipHost.obtainNodeInfo(virtualViewId).nodeInfo);
        return new NodeInfoCompat(info);
    }

    @Override
    public final NodeInfoCompat findFocus(int focusType) {
        // Any focus type other than FOCUS_ACCESSIBILITY, such as FOCUS_INPUT, reads the keyboard
        // focus id.
        int focus = (focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) ?
                chipHost.accessibilityFocusedId :
                chipHost.keyboardFocusedId;
        // Integer.MIN_VALUE marks that no virtual view holds this focus, so null is returned
        // instead of a node.
        return (focus == Integer.MIN_VALUE) ?
                null :
                createAccessibilityNodeInfo(focus);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // Used for actions on the host itself and invalidated after each focus change so the view
        // redraws with the new state.
        View helper = chipHost.hostView;

        // -1 addresses the host view itself
        if (virtualViewId == -1) {
            return helper.performAccessibilityAction(action, arguments);
        } else {
            switch (action) {
                case AccessibilityNodeInfo.ACTION_FOCUS:
                    return chipHost.requestKeyboardFocus(virtualViewId);
                case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                    return chipHost.clearKeyboardFocus(virtualViewId);
                case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                    AccessibilityManager manager = chipHost.accessibilityManager;
                    // Accessibility focus is taken only while accessibility and touch exploration
                    // are both on and the id is not already focused; every other case falls
                    // through to false.
                    if (manager.isEnabled()) {
                        if (manager.isTouchExplorationEnabled()) {
                            int previousFocus = chipHost.accessibilityFocusedId;
                            if (previousFocus != virtualViewId) {
                                // The old holder is cleared first so at most one virtual view has
                                // accessibility focus; moving from id 0 to id 1 sends
                                // FOCUS_CLEARED for 0, then FOCUSED for 1.
                                if (previousFocus != Integer.MIN_VALUE) {
                                    chipHost.accessibilityFocusedId = Integer.MIN_VALUE;
                                    chipHost.hostView.invalidate();
                                    chipHost.sendEventForVirtualView(previousFocus, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                                }
                                chipHost.accessibilityFocusedId = virtualViewId;

                                helper.invalidate();
                                chipHost.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                                return true;
                            }
                        }
                    }
                    return false;
                case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                    // Only the id that currently holds accessibility focus can clear it; for any
                    // other id nothing changes and no event is sent.
                    if (chipHost.accessibilityFocusedId == virtualViewId) {
                        chipHost.accessibilityFocusedId = Integer.MIN_VALUE;
                        helper.invalidate();
                        chipHost.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        return true;
                    }
                    return false;
                default:
                    boolean handled = false;
                    // This cast runs for every action not handled above, so a host that is not a
                    // ChipHolder throws ClassCastException here.
                    ChipHolder holder = (ChipHolder) chipHost;
                    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                        Chip chip = holder.chip;
                        // Id 0 goes through the chip's normal click path and returns its result.
                        if (virtualViewId == 0) {
                            return chip.performClick();
                        }
                        // Id 1 plays the click sound and calls the chip's stored listener
                        // directly; it counts as handled only when that listener is set.
                        if (virtualViewId == 1) {
                            chip.playSoundEffect(0);
                            View.OnClickListener listener = chip.s;
                            if (listener != null) {
                                listener.onClick(chip);
                                handled = true;
                            }
                            if (chip.D) {
                                chip.C.q(1, 1);
                            }
                        }
                    }
                    // False for any action other than a click and for click ids other than 0 and
                    // 1.
                    return handled;
            }
        }
    }
}
