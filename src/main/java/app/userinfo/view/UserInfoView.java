package app.userinfo.view;

import app.auth.session.BaseView;

/***********
 * Thông tin cá nhân
 */
public interface UserInfoView extends BaseView {
}
