/*
 * Bottom sheet where the user types a tax code in two fields and picks a matching organization
 * from a suggestion list; the first field holds a part of up to ten characters and the second an
 * optional further part. Each edit refreshes a template hint behind its field. Once the first part
 * has at least three characters, or whenever the second part changes, submitTaxCode joins the
 * parts and has TaxCodePresenter run a TaxCodeLookup, whose results return through showTaxCodes.
 * FocusChangeListener and the key listener keep focus moving between the fields in order. All
 * field access goes through findCachedView, so the views must exist before any listener runs.
 */
package app.taxcode.dialog;

import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.session.BasePresenterContract;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.dialog.BaseBottomSheetDialog;
import app.business.response.BusinessInfoResponse;
import app.common.ViewIds;
import app.navigation.AppHelper;
import app.tax.suggest.SuggestAdapter;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.R;

public final class TaxCodeDialog extends BaseBottomSheetDialog implements TaxCodeView {
  /**
   * Created in onViewCreated with an empty list and null until then, which is why each use checks
   * it.
   */
  public SuggestAdapter adapter;
  /**
   * Set by the caller; it receives the organization picked from the list before the dialog
   * dismisses itself.
   */
  public Function1<? super BusinessInfoResponse, kotlin.Unit> selectListener;
  /**
   * Invoked from onDismiss after the base handling, if it has been set.
   */
  public kotlin.jvm.functions.Function0<kotlin.Unit> dismissListener;
  /**
   * Maps view ids to views found under the root view; created lazily by findCachedView and emptied
   * in onDestroyView so that views from a destroyed hierarchy are not returned later.
   */
  public HashMap viewCache;

  @Override public int getLayoutId() {
    return R.layout.dialog_enter_tax_code;
  }

  @Override public BasePresenterContract createPresenter() {
    return new TaxCodePresenter();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * Wires the list, the back icon, the text watchers and the focus and key listeners, then opens
   * the keyboard on the first field; the view argument must not be null.
   */
  @SuppressLint("SetTextI18n") @Override public void onViewCreated(View view, Bundle bundle) {
    if (view == null) {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }
    super.onViewCreated(view, bundle);
    BaseActivity activity = getBaseActivity();
    ArrayList<BusinessInfoResponse> list = new ArrayList<BusinessInfoResponse>();
    adapter = new SuggestAdapter(activity
        , list
        , (Function1<BusinessInfoResponse, kotlin.Unit>) new SelectItemListener());
    RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvTaxCodes);
    Intrinsics.checkNotNullExpressionValue((Object) recyclerView, "rvTaxCodes");
    recyclerView.setAdapter(adapter);
    RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.rvTaxCodes);
    recyclerView2.setHasFixedSize(true);
    AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.ivBack);
    Intrinsics.checkNotNullExpressionValue((Object) appCompatImageView, "ivBack");
    ViewExtensions.setOnClickListener(appCompatImageView, (View it) -> {
      if (it == null) {
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
      }
      dismiss();
      return kotlin.Unit.INSTANCE;
    });
    ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode1)).addTextChangedListener(new TextWatcher() {
      @Override 
      public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override 
      public void afterTextChanged(Editable editable) {
        // For example, typing 987 gives n = 3, and the hint becomes 9873456789.
        int n = 0;
        if (editable!=null){
          n = editable.length();
        }
        // the typed digits replace the start of the digit template shown behind the field
        ((AppCompatEditText) findCachedView(ViewIds.edtHintTax1)).setText((CharSequence) StringsKt.replaceRange("0123456789", RangesKt.until(0, n), String.valueOf(editable)).toString());
        // Under three characters no lookup is sent; the list's loading indicator is hidden and the
        // minimum-length hint is shown.
        if (n < 3) {
          if (adapter != null) {
            adapter.setLoadingVisible(false);
          }
          TextView textView = (TextView) findCachedView(ViewIds.tvTypeMinNumber);
          Intrinsics.checkNotNullExpressionValue((Object) textView, "tvTypeMinNumber");
          textView.setVisibility(View.VISIBLE);
        } else {
          TextView textView2 = (TextView) findCachedView(ViewIds.tvTypeMinNumber);
          Intrinsics.checkNotNullExpressionValue((Object) textView2, "tvTypeMinNumber");
          textView2.setVisibility(View.GONE);
          // Ten characters complete the first part, so focus moves on to the second field; the
          // lookup below still runs.
          if (n == 10) {
            ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode2)).requestFocus();
          }
          submitTaxCode(TaxCodeDialog.this);
        }
      }
    });
    ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode2)).addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override 
      public void afterTextChanged(Editable editable) {
        int n2 = editable!=null ? editable.length() : 0;
        AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedView(ViewIds.edtHintTax2);
        // Same template approach with 123: typing the single character 7 turns the hint into 723.
        CharSequence charSequence = StringsKt.replaceRange("123", RangesKt.until(0, n2), String.valueOf(editable));
        appCompatEditText.setText(charSequence.toString());
        // Submits on every change to the second part, including clearing it, which then sends the
        // first part alone.
        submitTaxCode(TaxCodeDialog.this);
      }
    });
    ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode1)).setOnFocusChangeListener(new FocusChangeListener(0, this));
    ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode2)).setOnFocusChangeListener(new FocusChangeListener(1, this));
    ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode2)).setOnKeyListener((View.OnKeyListener) new View.OnKeyListener() {
      // backspace on the empty second field removes the last digit of the first field
      @Override public final boolean onKey(View view, int n, KeyEvent keyEvent) {
        // 67 is KeyEvent.KEYCODE_DEL; only the key-down of that key while the second field is
        // empty is acted on.
        if (n == 67) {
          Intrinsics.checkNotNullExpressionValue((Object) keyEvent, "event");
          if (keyEvent.getAction() == 0 && ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode2)).length() == 0) {
            ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode2)).clearFocus();
            AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedView(ViewIds.edtTaxCode1);
            Intrinsics.checkNotNullExpressionValue((Object) appCompatEditText, "edtTaxCode1");
            Editable editable2 = ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode1)).getText();
            // Removes the last character of the first field; the next lines put the cursor after
            // the remaining text and hand focus back to that field.
            appCompatEditText.setText(editable2 != null ? editable2.replace(((AppCompatEditText) findCachedView(ViewIds.edtTaxCode1)).length() - 1, ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode1)).length(), "") : null);
            ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode1)).setSelection(((AppCompatEditText) findCachedView(ViewIds.edtTaxCode1)).length());
            ((AppCompatEditText) findCachedView(ViewIds.edtTaxCode1)).requestFocus();
          }
        }
        // Returning false leaves the key event to the field's own handling, so ordinary deletes in
        // the second field still work.
        return false;
      }
    });
    AppHelper appHelper = AppHelper.INSTANCE;
    BaseActivity activity2 = getBaseActivity();
    AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedView(ViewIds.edtTaxCode1);
    Intrinsics.checkNotNullExpressionValue((Object) appCompatEditText, "edtTaxCode1");
    appHelper.showKeyboardDelayed(activity2, (EditText) appCompatEditText);
  }

  @Override public void onDismiss(DialogInterface dialogInterface) {
    if (dialogInterface == null) {
      Intrinsics.checkNotNullParameter(null, "dialog");
      throw null;
    }
    super.onDismiss(dialogInterface);
    if (this.dismissListener != null) {
      this.dismissListener.invoke();
    }
  }

  @Override 
  public void showTaxCodes(ArrayList<BusinessInfoResponse> arrayList, String string) {
    if (string == null) {
      Intrinsics.checkNotNullParameter(null, "taxCode");
      throw null;
    }
    if (adapter != null) {
      adapter.setItems(arrayList);
    }
    // A null or empty result shows the error text, and any non-empty result hides it.
    boolean isEmpty = arrayList!=null && !arrayList.isEmpty() ? false : true;
    if (isEmpty) {
      AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvError);
      Intrinsics.checkNotNullExpressionValue((Object) appCompatTextView, "tvError");
      ViewExtensions.show(appCompatTextView);
    } else {
      AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ViewIds.tvError);
      Intrinsics.checkNotNullExpressionValue((Object) appCompatTextView2, "tvError");
      ViewExtensions.hide(appCompatTextView2);
    }
  }

  /**
   * Returns the view with the given id from the cache, searching under the root view on a miss.
   * Before the root view exists it returns null without caching anything, so callers that cast and
   * use the result must run after view creation.
   */
  public View findCachedView(int n) {
    if (this.viewCache==null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(n);
    if (view == null){
      view = getView();
      if (view == null) {
        return null;
      }
      view = view.findViewById(n);
      this.viewCache.put(n, view);
    }
    return view;
  }

  public static final void submitTaxCode(TaxCodeDialog dialog) {
    TaxCodePresenter taxCodePresenter = (TaxCodePresenter) dialog.getPresenter();
    // Joins the parts with a dash only when the second part has text, so 0123456789 and 001 give
    // 0123456789-001; otherwise the first part is sent alone.
    String string = ((AppCompatEditText) dialog.findCachedView(ViewIds.edtTaxCode2)).length() > 0 ? String.valueOf(((AppCompatEditText) dialog.findCachedView(ViewIds.edtTaxCode1)).getText()) + "-" + ((AppCompatEditText) dialog.findCachedView(ViewIds.edtTaxCode2)).getText() : String.valueOf(((AppCompatEditText) dialog.findCachedView(ViewIds.edtTaxCode1)).getText());
    if (taxCodePresenter == null) {
      throw null;
    }
    if (string == null) {
      Intrinsics.checkNotNullParameter(null, "taxCode");
      throw null;
    }
    // Passes a new TaxCodeLookup carrying the joined code to the presenter's withView.
    taxCodePresenter.withView(new TaxCodeLookup(taxCodePresenter, string));
  }

  /**
   * Click handler given to SuggestAdapter: forwards the chosen organization to selectListener if
   * it is set, then dismisses the dialog.
   */
  final class SelectItemListener extends Lambda implements Function1 {
    SelectItemListener() {
      super(1);
    }

    @Override 
    public Object invoke(Object object) {
      BusinessInfoResponse businessInfoResponse = (BusinessInfoResponse) object;
      if (TaxCodeDialog.this.selectListener != null) {
        TaxCodeDialog.this.selectListener.invoke(businessInfoResponse);
      }
      dismiss();
      return kotlin.Unit.INSTANCE;
    }
  }

}
