package app.organization.info;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

import app.ui.item.ItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DialPhoneClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   public final View view;
   public final ItemData workArea;

   @Override
   public Unit invoke(View it) {
      // workArea.value must be a String or null.
      String phone = (String) this.workArea.value;
      // several numbers may be separated by '/'; the first one is dialed
      List list;
      if (phone != null) {
         // split always returns at least one element, so get(0) always has a value. "0241/0242"
         // dials "0241", and a number without '/' is dialed whole.
         list = StringsKt.split(phone, new String[]{"/"}, false, 0);
      } else {
         list = null;
      }
      // ACTION_DIAL only prefills the dialer, and the user still places the call.
      Intent intent = new Intent("android.intent.action.DIAL",
            Uri.parse("tel:" + (list != null ? (String) list.get(0) : null)));
      try {
         this.view.getContext().startActivity(intent);
      } catch (ActivityNotFoundException e) {
         // no app can handle the dial intent on this device
      }
      return Unit.INSTANCE;
   }

   public DialPhoneClickListener(View view, OrganizationInfoAdapter adapter, ItemData workArea) {
      super(1);
      this.view = view;
      this.workArea = workArea;
   }
}
