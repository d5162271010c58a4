// Stand-in for Material Chip's touch helper (compile-only; accessibility/ChipAccessibilityHelper): the accessibility host of a chip.
package chip;

import com.google.android.material.chip.Chip;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public class ChipHolder extends AccessibilityNodeProviderCompat.ChipHost {
    public Chip chip;
}
