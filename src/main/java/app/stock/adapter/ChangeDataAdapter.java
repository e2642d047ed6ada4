/*
 * Binds the "change data" row of a multi-type list. The row shows the current database's name and
 * its last sync time, and both are read from MisaApplication.dataBase rather than from the bound
 * item. onCreateViewHolder inflates item_more_change_data and onBindViewHolder fills it, so the
 * text is refreshed from that shared static state on every bind.
 */
package app.stock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.dto.response.DatabaseInfoResponse;
import app.ui.pagination.BaseViewHolder;
import app.user.platform.DateUtils;

import t1.a.p.h.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BooleanCallbackHandler;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class ChangeDataAdapter
  extends com.drakeet.multitype.ItemViewBinder
{
  public final Function1<Boolean, Unit> onChanged;
  
  public ChangeDataAdapter(Function1<? super Boolean, Unit> onChanged)
  {
    // The cast only narrows the accepted wildcard type; the same function object is stored.
    this.onChanged = (Function1<Boolean, Unit>) onChanged;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item)
  {
    View itemView = holder.itemView;
    RelativeLayout rlItem = (RelativeLayout)itemView.findViewById(ViewIds.rlItem);
    // The row and the nav icon each get a handler built with this adapter and a distinct int: 0
    // for the row and 1 for the icon.
    ViewExtensions.setOnClick(rlItem, new BooleanCallbackHandler(0, this));
    AppCompatImageView ivNav = (AppCompatImageView)itemView.findViewById(ViewIds.ivNav);
    ViewExtensions.setOnClick(ivNav, new BooleanCallbackHandler(1, this));
    TextView tvDataName = (AppCompatTextView)itemView.findViewById(ViewIds.tvDataName);
    DatabaseInfoResponse dataBase = MisaApplication.dataBase;
    tvDataName.setText(dataBase != null ? dataBase.databaseName : null);
    TextView tvDataChanged = (AppCompatTextView)itemView.findViewById(ViewIds.tvDataChanged);
    DatabaseInfoResponse syncedDataBase = MisaApplication.dataBase;
    // With no database, tvDataName gets null text and formatDateString gets a null time; a time is
    // formatted with the pattern "dd/MM/yyyy HH:mm" and placed into template_updated_data.
    tvDataChanged.setText(itemView.getContext().getString(R.string.template_updated_data, new Object[] { DateUtils.INSTANCE.formatDateString(itemView.getContext(), syncedDataBase != null ? syncedDataBase.lastSyncTime : null, "dd/MM/yyyy HH:mm") }));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent)
  {
    View view = inflater.inflate(R.layout.item_more_change_data, parent, false);
    return new BaseViewHolder(view);
  }
}
