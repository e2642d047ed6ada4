/*
 * Lists the entries of the "more" menu, each pairing an icon drawable, a color, a flag and a title
 * string. The first five entries take colorRes from R.color and have isHighlighted false. The last
 * six take a theme attribute from R.attr and have it true, so a consumer must resolve colorRes
 * differently for each kind of entry.
 */
package app.stock.adapter;

import vn.com.cyretro.smemobile.R;

public enum MoreItemType
{
  PAY_NOTE(R.drawable.ic_pay_note, R.color.morePay, false, R.string.more_pay_note),
  UNIT_INFO(R.drawable.ic_unit_info, R.color.moreUnit, false, R.string.more_unit_info),
  UNIT_CONTACT_INFO(R.drawable.ic_unit_contact_info, R.color.moreUnitContact, false, R.string.more_unit_contact_info),
  LICENSE(R.drawable.ic_license, R.color.moreLicense, false, R.string.more_license),
  SETTING_ROUNDED(R.drawable.ic_group_45168, R.color.pink, false, R.string.setting_rounded),
  SETTING(R.drawable.ic_setting_gray, R.attr.theme_colorMoreOther, true, R.string.more_setting),
  SHARE(R.drawable.ic_share, R.attr.theme_colorMoreOther, true, R.string.more_share),
  RATE(R.drawable.ic_rate, R.attr.theme_colorMoreOther, true, R.string.more_rate),
  FEED_BACK(R.drawable.ic_feed_back, R.attr.theme_colorMoreOther, true, R.string.more_feed_back),
  PRODUCT_INFO(R.drawable.ic_thong_tin, R.attr.theme_colorMoreOther, true, R.string.more_product_info),
  LOGOUT(R.drawable.ic_dang_xuat, R.attr.theme_colorMoreOther, true, R.string.more_logout);
  
  public final int colorRes;
  public final int iconRes;
  public final boolean isHighlighted;
  public final int titleRes;
  
  /**
   * Arguments come in the order icon, color, flag, title, which differs from the order the fields
   * are declared in.
   */
  MoreItemType(int iconRes, int colorRes, boolean isHighlighted, int titleRes)
  {
    this.iconRes = iconRes;
    this.colorRes = colorRes;
    this.isHighlighted = isHighlighted;
    this.titleRes = titleRes;
  }
}
