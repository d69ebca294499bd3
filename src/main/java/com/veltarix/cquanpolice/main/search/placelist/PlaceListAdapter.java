/*
 * Shows each site as a row with its name, director name and director phone, putting "--" in place
 * of any null or empty value, and reports row taps to a listener. The activity replaces the whole
 * list through setData, which triggers a full rebind, and a null list shows as zero rows.
 */
package com.veltarix.cquanpolice.main.search.placelist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;

import java.util.List;

/**
 * 场所列表适配器
 */
public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then returns 0, so onBindViewHolder never runs without a list.
     */
    private List<SiteinfoDto> mList;
    private OnItemClick onItemClick;

    public PlaceListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // the attaching to the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_place_list, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        if (mList.get(position).getSite_name()!=null && !mList.get(position).getSite_name().isEmpty()){
            myViewHolder.tvPlaceName.setText(mList.get(position).getSite_name());
        }else {
            myViewHolder.tvPlaceName.setText("--");
        }
        if (mList.get(position).getDirector_name()!=null && !mList.get(position).getDirector_name().isEmpty()){
            myViewHolder.tvPlaceLeader.setText(mList.get(position).getDirector_name());
        }else {
            myViewHolder.tvPlaceLeader.setText("--");
        }
        if (mList.get(position).getDirector_mobile()!=null && !mList.get(position).getDirector_mobile().isEmpty()){
            myViewHolder.tvPlaceCall.setText(mList.get(position).getDirector_mobile());
        }else {
            myViewHolder.tvPlaceCall.setText("--");
        }
        // position is captured when the row is bound. setData calls notifyDataSetChanged, which
        // rebinds the rows, so the captured index stays matched to the list after a swap. Taps do
        // nothing while no listener is set.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null){
                    onItemClick.setOnItemClick(position,getItemInfo(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setData(List<SiteinfoDto> list) {
        // The caller's list reference is stored, not copied.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list and an index inside it; otherwise the list access throws.
     */
    public SiteinfoDto getItemInfo(int position) {
        return mList.get(position);
    }

    //item点击事件
    public void setOnItemClickListener(OnItemClick click){
        this.onItemClick = click;
    }

    interface OnItemClick {
        void setOnItemClick(int position, SiteinfoDto dto);
    }

    /**
     * Looks up the three text views once per holder, so binding a row does not search its view
     * tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPlaceName;
        private final TextView tvPlaceLeader;
        private final TextView tvPlaceCall;

        public MyViewHolder(View itemView) {
            super(itemView);
            //初始化子view
            tvPlaceName = itemView.findViewById(R.id.tv_place_name);
            tvPlaceLeader = itemView.findViewById(R.id.tv_place_leader);
            tvPlaceCall = itemView.findViewById(R.id.tv_place_call);
        }
    }

}
