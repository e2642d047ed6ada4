/*
 * Click listener for ProviderDetailDebtFragment that opens its contact picker with a share channel
 * code picked by the id: 0 passes the SMS code and 1 passes the email code. Any other id throws
 * NullPointerException on click.
 */
package unnamed;

import android.view.View;

import app.model.enums.ShareChannel;
import app.debt.research.detail.ProviderDetailDebtFragment;

public final class ContactMethodClick implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ContactMethodClick(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            ProviderDetailDebtFragment.showContactPicker((ProviderDetailDebtFragment) this.target, ShareChannel.SMS.code);
        } else if (i == 1) {
            ProviderDetailDebtFragment.showContactPicker((ProviderDetailDebtFragment) this.target, ShareChannel.EMAIL.code);
        } else {
            throw null;
        }
    }
}
