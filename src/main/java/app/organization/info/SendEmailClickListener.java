/*
 * Click handler that opens a chooser of apps able to send the message, with the row's value as the
 * single recipient address.
 */
package app.organization.info;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import app.ui.item.ItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendEmailClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   public final View view;
   public final ItemData workArea;

   @Override
   public Unit invoke(View it) {
      Intent emailIntent = new Intent("android.intent.action.SEND");
      // The message/rfc822 MIME type limits the SEND targets to apps that handle email messages.
      emailIntent.setType("message/rfc822");
      // EXTRA_EMAIL expects a String array, so workArea.value must be a String or null.
      emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{(String) this.workArea.value});

      try {
         // The context comes from the row view given to the constructor, not from the clicked view
         // passed to invoke.
         this.view.getContext().startActivity(Intent.createChooser(emailIntent, "Gửi mail..."));
      } catch (ActivityNotFoundException ignored) {
         // no app can handle the intent
      }

      return Unit.INSTANCE;
   }

   public SendEmailClickListener(View view, OrganizationInfoAdapter adapter, ItemData workArea) {
      super(1);
      this.view = view;
      this.workArea = workArea;
   }
}
