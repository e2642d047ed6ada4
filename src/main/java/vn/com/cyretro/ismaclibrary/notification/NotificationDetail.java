/*
 * Builds its layout in code, as a scroll view holding the title, the content and a detail URI with
 * web links made tappable, and fills it from the launching intent both on creation and when a new
 * intent reaches the running instance. show() takes the content handed over through ISMAC's
 * preferences and clears it, fills any gaps from the notification stored by XMLHelper, and marks
 * the notification read through ISMAC.markAsRead. When no content is found, it asks the service by
 * id or detail URI, parses the answer with ISMAC.parseNotifications and shows only the first
 * notification.
 */
package vn.com.cyretro.ismaclibrary.notification;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import okhttp3.ResponseBody;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.service.ISMACService;

/**
 * Shows one notification: its title, its content (HTML) and its detail link. Extras: ID, TITLE,
 * DETAILURI, ISFORCEREAD; the notification list hands the content over through
 * ISMAC.SetContentDetail. Without content it takes the stored one or asks the service for it.
 * Opening it marks the notification read.
 */
public class NotificationDetail extends AppCompatActivity {
    private TextView tvTitle;

    private TextView tvContent;

    private TextView tvDetailUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp converted to pixels for the screen density, for example 32 px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        tvTitle = new TextView(this);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvContent = new TextView(this);
        tvContent.setPadding(0, padding, 0, padding);
        tvDetailUri = new TextView(this);
        tvDetailUri.setAutoLinkMask(Linkify.WEB_URLS);
        content.addView(tvTitle);
        content.addView(tvContent);
        content.addView(tvDetailUri);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
        show(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see the new extras instead of the ones the
        // activity was first started with.
        setIntent(intent);
        show(intent);
    }

    private void show(Intent intent) {
        String id = intent.getStringExtra("ID");
        String title = intent.getStringExtra("TITLE");
        String detailUri = intent.getStringExtra("DETAILURI");
        // The handed-over content belongs to this opening only.
        String contentDetail = ISMAC.GetContentDetail(this);
        ISMAC.SetContentDetail(this, "");
        NotificationEntity stored = new XMLHelper().findNotification(this, id, detailUri);
        if (stored != null) {
            // Intent values win; the stored notification only supplies a missing title or empty
            // content.
            title = title != null ? title : stored.getTitle();
            contentDetail = contentDetail != null && !contentDetail.isEmpty() ? contentDetail : stored.getContentDetail();
        }
        tvTitle.setText(title);
        tvDetailUri.setText(detailUri);
        tvDetailUri.setVisibility(detailUri == null || detailUri.isEmpty() ? View.GONE : View.VISIBLE);
        showContent(contentDetail);
        // Only an opening without an id can count as a push. COUNTED defaults to true when absent,
        // so only a sender that sets it false, as ISMAC's force-read path does, keeps markAsRead
        // from lowering the unread count when the store has no unread match.
        boolean countedPush = (id == null || id.isEmpty()) && intent.getBooleanExtra("COUNTED", true);
        ISMAC.markAsRead(this, id, detailUri, countedPush);
        // The service is asked by id, or by detail URI when the id is null or empty; nothing is
        // fetched when content exists or both keys are empty.
        String key = id != null && !id.isEmpty() ? id : detailUri;
        if ((contentDetail == null || contentDetail.isEmpty()) && key != null && !key.isEmpty()) {
            loadDetail(key);
        }
    }

    /** Asks the service for the notification (GetNotification.aspx?notificationid=...). */
    private void loadDetail(String key) {
        try {
            ISMACService.getNotificationDetail(key, new ISMACService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        List<NotificationEntity> list = ISMAC.parseNotifications((ResponseBody) data);
                        // Nothing is updated once the activity is finishing. The title is replaced
                        // only when still empty, for example with no TITLE extra and no stored
                        // match.
                        if (!list.isEmpty() && !isFinishing()) {
                            if (tvTitle.getText().length() == 0) {
                                tvTitle.setText(list.get(0).getTitle());
                            }
                            showContent(list.get(0).getContentDetail());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCallReload() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    private void showContent(String contentDetail) {
        // Null content shows as empty text.
        CharSequence text = contentDetail != null ? Html.fromHtml(contentDetail) : "";
        int end = text.length();
        // HTML paragraphs end in blank lines
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        tvContent.setText(text.subSequence(0, end));
    }
}
