// Stand-in for AndroidX AccessibilityNodeProviderCompat and its ExploreByTouchHelper host (compile-only; accessibility/ChipAccessibilityHelper).
package androidx.core.view.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import node.NodeInfoCompat;

public class AccessibilityNodeProviderCompat {
    public final int kind;

    public AccessibilityNodeProviderCompat(int kind) {
        this.kind = kind;
    }

    public NodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoCompat findFocus(int focusType) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /** The touch helper a provider serves: host view, focus state and virtual-view events. */
    public static class ChipHost {
        public View hostView;
        public AccessibilityManager accessibilityManager;
        // Integer.MIN_VALUE means no virtual view holds that focus.
        public int accessibilityFocusedId = Integer.MIN_VALUE;
        public int keyboardFocusedId = Integer.MIN_VALUE;

        /**
         * These return null or false and do nothing; ExploreByTouchHelper builds nodes, moves
         * focus and sends events.
         */
        public NodeInfoCompat obtainNodeInfo(int virtualViewId) {
            return null;
        }

        public boolean requestKeyboardFocus(int virtualViewId) {
            return false;
        }

        public boolean clearKeyboardFocus(int virtualViewId) {
            return false;
        }

        public boolean sendEventForVirtualView(int virtualViewId, int eventType) {
            return false;
        }

        // updateHoveredVirtualView-style event for a virtual view.
        public void q(int virtualViewId, int eventType) {
        }
    }
}
