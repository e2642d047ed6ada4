/*
 * Runs one employee debt search for a presenter. It first cancels any earlier request, then
 * subscribes to the repository call for the given parameters. The callback turns the raw JSON
 * string into a list and hands it to the view with the same parameters. A message result gives the
 * view an empty list, while failures and result flags go to shared helpers.
 */
package app.debt.employee.screen;

import app.auth.session.BaseView2;
import app.auth.session.RequestManager;
import t1.a.p.h.ViewExtensions;
import app.dto.response.AccountObjectResponse;
import app.ui.contract.DataCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

/**
 * Hàm tìm kiếm công nợ nhân viên
 * Huỷ yêu cầu tìm kiếm trước đó rồi gọi API lấy danh sách theo tham số tìm kiếm
 */
public final class EmployeeSearchAction extends Lambda<Unit> implements Function1<EmployeeListView, Unit> {
    public final EmployeeListPresenter presenter;
    public final ResearchParam param;

    public final Unit invoke(final EmployeeListView it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
        }
        // Only the latest search can deliver results: the older subscription is disposed before
        // the new one replaces it in the field.
        Disposable searchDisposable = this.presenter.searchDisposable;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        this.presenter.searchDisposable = RequestManager.subscribeDefaults(RequestManager.INSTANCE, (BaseView2) it, this.presenter.getRepository().getEmployees(this.param), (DataCallback) (new DataCallback() {
            public void showFailure(Throwable e, BaseView2 view) {
                if (e == null) {
                    Intrinsics.checkNotNullParameter(null, "e");
                }

                ViewExtensions.showFailure((DataCallback) this, e, view);
            }

            public void showData(Object o) {
                String response = (String) o;
                ArrayList<AccountObjectResponse> json = null;
                if (response != null) {
                    // A null or empty response, or one Gson cannot parse, leaves the list null
                    // rather than empty.
                    if (response.length() != 0) {
                        try {
                            // Lenient mode lets Gson accept some malformed JSON instead of
                            // throwing.
                            Gson gson = (new GsonBuilder()).setLenient().create();
                            json = gson.fromJson(response, (new EmployeeListTypeToken()).getType());
                        } catch (Exception ignored) {
                            // Phản hồi không đọc được thì coi như không có dữ liệu
                        }
                    }
                }

                // The view gets null on this path but an empty list on the message path, so it
                // sees two forms of no data.
                it.showEmployees(json, param);
            }

            public void showMessage(String message) {
                it.showEmployees(new ArrayList<AccountObjectResponse>(), param);
            }

            public void showResult(boolean success, BaseView2 view) {
                ViewExtensions.showResult(success, view);
            }

            // The loading and error-code callbacks do nothing for this search.
            public void showLoading() {
            }

            public void showErrorCode(int code) {
            }

            public void hideLoading() {
            }
        }), false, 8);
        return Unit.INSTANCE;
    }

    public EmployeeSearchAction(EmployeeListPresenter presenter, ResearchParam param) {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }
}
