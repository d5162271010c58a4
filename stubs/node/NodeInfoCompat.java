// Stand-in for AndroidX AccessibilityNodeInfoCompat (compile-only; accessibility/ChipAccessibilityHelper): wraps a node info.
package node;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
