/*
 * Binds the header row of a multi-type list from shared application state. The signed-in user's
 * full name goes to tvName and the avatar, and the current database's company name goes to
 * tvEmail. Nothing is read from the bound item, so each bind reflects MisaApplication.userResponse
 * and MisaApplication.dataBase as they are at that moment, and null values give null text.
 */
package app.stock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.dto.response.DatabaseInfoResponse;
import app.dto.response.UserInfoResponse;
import app.ui.pagination.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.image.AvatarView;

public final class HeaderAdapter
  extends com.drakeet.multitype.ItemViewBinder
{
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item)
  {
    View itemView = holder.itemView;
    TextView tvName = (AppCompatTextView)itemView.findViewById(ViewIds.tvName);
    UserInfoResponse userResponse = MisaApplication.userResponse;
    tvName.setText(userResponse != null ? userResponse.fullName : null);
    TextView tvEmail = (AppCompatTextView)itemView.findViewById(ViewIds.tvEmail);
    DatabaseInfoResponse dataBase = MisaApplication.dataBase;
    tvEmail.setText(dataBase != null ? dataBase.companyName : null);
    AvatarView avatarView = (AvatarView)itemView.findViewById(ViewIds.avAvatarMore);
    UserInfoResponse avatarUser = MisaApplication.userResponse;
    // The avatar receives the same full name as tvName, so the two stay consistent; a null user
    // passes null display text.
    AvatarView.setDisplayText$default(avatarView, avatarUser != null ? avatarUser.fullName : null, 0, false, 4);
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent)
  {
    View view = inflater.inflate(R.layout.item_more_header, parent, false);
    return new BaseViewHolder(view);
  }
  
  public HeaderAdapter(Function0<Unit> listener) {}
}
