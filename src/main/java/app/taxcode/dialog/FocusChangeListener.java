/*
 * Keeps the two tax code fields filled in order. When the first field gains focus while the second
 * holds text, focus jumps to the second field. When the second gains focus while the first has
 * fewer than 10 characters, focus jumps back to the first. Each jump puts the cursor at the end of
 * the target field, requests focus there and clears focus from the other. The dialog object must
 * be a TaxCodeDialog, whose view cache supplies both fields.
 */
package app.taxcode.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.common.ViewIds;

// index 0 is set on the first tax code field, index 1 on the second
public final class FocusChangeListener implements View.OnFocusChangeListener {
  /**
   * Chooses which field this listener guards; only 0 and 1 are handled.
   */
  public final int index;
  public final Object dialog;

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (index) {
      case 0 :
        if (hasFocus) {
          AppCompatEditText appCompatEditText = (AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode2);
          boolean isEmpty = appCompatEditText.length() > 0 ? false : true;
          if (!isEmpty) {
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode2);
            appCompatEditText2.setSelection(((AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode2)).length());
            ((AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode2)).requestFocus();
            ((AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode1)).clearFocus();
          }
        }
        break;
      case 1 :
        if (hasFocus) {
          AppCompatEditText appCompatEditText = (AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode1);
          // Here the flag is true once the first field holds 10 or more characters, so focus is
          // sent back only while the first part is shorter.
          boolean isEmpty = appCompatEditText.length() >= 10;
          if (!isEmpty) {
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode1);
            appCompatEditText2.setSelection(((AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode1)).length());
            ((AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode1)).requestFocus();
            ((AppCompatEditText) ((TaxCodeDialog)dialog).findCachedView(ViewIds.edtTaxCode2)).clearFocus();
          }
        }
        break;
      default:
        // Any index other than 0 or 1 ends in a NullPointerException.
        throw null;
    }
  }

  public FocusChangeListener(int n,Object dialog) {
    this.index = n;
    this.dialog = dialog;
  }
}
