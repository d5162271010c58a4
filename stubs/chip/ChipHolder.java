// Stand-in for Material Chip's touch helper (compile-only; accessibility/ChipAccessibilityHelper): the accessibility host of a chip.
package chip;

import com.google.android.material.chip.Chip;

import provider.CategoriesCallback;

public class ChipHolder extends CategoriesCallback.ChipHost {
    public Chip chip;
}
