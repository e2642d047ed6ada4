/*
 * Handles a tap on a contact row in PhoneNumberDialog. A row labelled mobile opens the dialer or
 * an SMS composer, depending on the dialog's contactType. Any other row is handed to the email
 * helper. The dialog is dismissed after every path.
 */
package app.inventory.filter;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.report.dto.ContactInfo;
import app.model.enums.ShareChannel;
import app.navigation.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneActionListener extends Lambda<Unit> implements Function1<ContactInfo, Unit> {
    public final PhoneNumberDialog dialog;

    public PhoneActionListener(PhoneNumberDialog phoneNumberDialog) {
        super(1);
        this.dialog = phoneNumberDialog;
    }

    @Override
    public Unit invoke(ContactInfo contactInfo) {
        // The comparison is null-safe and case-sensitive, so a null row or a label that differs
        // only in case takes the email branch.
        if (StringsKt.equals(contactInfo != null ? contactInfo.contactType : null, ShareChannel.MOBILE.label, false)) {
            PhoneNumberDialog phoneNumberDialog = this.dialog;
            int type = phoneNumberDialog.contactType;
            // For a mobile row, a dialog type that is neither MOBILE nor SMS starts nothing and
            // only dismisses.
            if (type == ShareChannel.MOBILE.code) {
                String str = contactInfo != null ? contactInfo.contactValue : null;
                Context context = phoneNumberDialog.getDialogContext();
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // startActivity runs only if some installed app resolves the intent, which avoids
                // the failure of launching an intent that nothing can handle.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            } else if (type == ShareChannel.SMS.code) {
                String str2 = contactInfo != null ? contactInfo.contactValue : null;
                Context context = phoneNumberDialog.getDialogContext();
                Uri parse = Uri.parse("smsto:" + str2);
                Intent intent2 = new Intent("android.intent.action.SENDTO", parse);
                // The SMS composer opens with an empty prefilled body.
                intent2.putExtra("sms_body", "");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent2.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent2);
                }
            }
        } else {
            String str3 = contactInfo != null ? contactInfo.contactValue : null;
            // 28 marks the three trailing optional arguments as defaulted
            AppHelper.INSTANCE.sendEmail(this.dialog.getDialogContext(), str3);
        }
        // Runs after every branch, including the ones that launch nothing.
        this.dialog.dismissDialog();
        return Unit.INSTANCE;
    }
}
