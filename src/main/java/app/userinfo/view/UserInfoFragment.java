/*
 * Shows basic profile fields as a five-row list. onViewCreated attaches the adapter and a divider
 * to the RecyclerView, makes the left icon go back, then hands BasePresenter.execute a block that
 * builds the rows from the application's static userInfo and gives them to the adapter. Views come
 * from a per-fragment id cache that onDestroyView clears.
 */
package app.userinfo.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.session.BasePresenter;
import app.auth.session.BasePresenterContract;
import app.common.ViewIds;
import app.dto.response.UserInfoResponse;
import app.model.enums.ContactField;
import app.chart.decoration.DividerDecoration;
import app.auth.session.fragment.BaseFragment2;
import app.ui.info.DataInfoAdapter;
import app.ui.item.ItemData;
import app.ui.pagination.LoadMoreAdapter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import t1.a.p.h.d_2;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

/***********
 * Màn hình chứa thông tin cơ bản người dùng
 */
public final class UserInfoFragment extends BaseFragment2 implements UserInfoView {
    /**
     * Created anew on each onViewCreated and filled by the block passed to execute.
     */
    public DataInfoAdapter adapter;
    /**
     * Maps view id to View, emptied in onDestroyView so views of a destroyed layout are not
     * returned.
     */
    public HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Created before setAdapter and before the row block that writes into it.
        this.adapter = new DataInfoAdapter(getBaseActivity(), null);

        ((RecyclerView) findCachedViewById(ViewIds.rvUserInfo)).setHasFixedSize(true);
        RecyclerView rvUserInfo = (RecyclerView) findCachedViewById(ViewIds.rvUserInfo);

        DataInfoAdapter adapter2 = this.adapter;
        rvUserInfo.setAdapter(adapter2);
        ((RecyclerView) findCachedViewById(ViewIds.rvUserInfo)).addItemDecoration(new DividerDecoration(getBaseActivity()));

        AppCompatImageView ivIconLeft = (AppCompatImageView) findCachedViewById(ViewIds.ivIconLeft);
        // BackClickListener makes the left icon trigger the activity's back-press handling.
        Function1 listener2 = new BackClickListener(this);
        d_2.a(ivIconLeft, listener2);

        // The rows are built inside the block given to execute rather than inline, so they are
        // filled when the presenter runs it.
        BasePresenter.execute((UserInfoPresenter) getPresenter(), false, true, false, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LoadMoreAdapter itemsAdapter = UserInfoFragment.this.adapter;
                ItemData[] items = new ItemData[5];
                // userInfo is reread and null-checked for each field; when it is null every value
                // is null and the rows still appear.
                UserInfoResponse user = MisaApplication.userInfo;
                String fullName = user != null ? user.fullName : null;
                items[0] = new ItemData<>(ContactField.FullName, fullName, false, null, null, null, 60);
                // Gender is always an empty string; userInfo is not read for it.
                items[1] = new ItemData<>(ContactField.Gender, "", false, null, null, null, 60);
                UserInfoResponse user2 = MisaApplication.userInfo;
                String phoneNumber = user2 != null ? user2.mobilePhone : null;
                items[2] = new ItemData<>(ContactField.PhoneNumber, phoneNumber, false, null, null, null, 60);
                UserInfoResponse user3 = MisaApplication.userInfo;
                String email = user3 != null ? user3.email : null;
                items[3] = new ItemData<>(ContactField.Email, email, false, null, null, null, 60);
                UserInfoResponse user4 = MisaApplication.userInfo;
                String address = user4 != null ? user4.address : null;
                items[4] = new ItemData<>(ContactField.Address, address, false, null, null, null, 60);
                itemsAdapter.setItems(d_2.a(items));
                return Unit.INSTANCE;
            }
        }, 8, null);
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching when getView() is null, before the view exists or after it is
     * destroyed.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.setting_account_info;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView leaves no cached views pointing into the old layout.
        clearViewCache();
    }
}
