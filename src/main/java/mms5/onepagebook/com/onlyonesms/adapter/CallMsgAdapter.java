package mms5.onepagebook.com.onlyonesms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mms5.onepagebook.com.onlyonesms.R;
import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;

/**
 * Rows of stored callback messages (item_call_msg). A row's click opens or closes its contents
 * through onContents; the send button shows only for a sender (isFromMsg), and the mark shows on
 * the message whose regdate was passed in, the one in use.
 */
public abstract class CallMsgAdapter extends RecyclerView.Adapter<CallMsgAdapter.ViewHolder> {

    private final boolean mIsFromMsg;
    protected long mRegdate;
    protected final List<CallMsg> mItems = new ArrayList<>();
    private int mSelected = -1;

    public CallMsgAdapter(Context context, boolean isFromMsg, long regdate) {
        mIsFromMsg = isFromMsg;
        mRegdate = regdate;
    }

    public abstract void load();

    public abstract void onSend(CallMsg item);

    public abstract void onUpdate(CallMsg item);

    public abstract void onContents(int pos);

    public abstract void onDel(CallMsg item);

    /**
     * Called from a worker thread; the caller posts notifyDataSetChanged to the main thread.
     */
    public void add(List<CallMsg> items) {
        mItems.addAll(items);
    }

    public void remove(CallMsg item) {
        if (mItems.remove(item)) {
            mSelected = -1;
            notifyDataSetChanged();
        }
    }

    public void removeAll() {
        mItems.clear();
        mSelected = -1;
        notifyDataSetChanged();
    }

    /**
     * Opens the contents of the row at pos, or closes them when they are already open.
     */
    public void selected(int pos) {
        mSelected = mSelected == pos ? -1 : pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int position) {
        final CallMsg item = mItems.get(position);
        h.tvCategory.setText(item.category);
        h.tvTitle.setText(item.title);
        h.tvContents.setText(item.contents);
        h.tvContents.setVisibility(position == mSelected ? View.VISIBLE : View.GONE);
        h.rbCheck.setChecked(item.regdate == mRegdate);
        h.btnSend.setVisibility(mIsFromMsg ? View.VISIBLE : View.GONE);
        bindMark(h, item);

        h.itemView.setOnClickListener(v -> onContents(h.getAdapterPosition()));
        h.btnSend.setOnClickListener(v -> onSend(item));
        h.btnUpdate.setOnClickListener(v -> onUpdate(item));
        h.btnDel.setOnClickListener(v -> onDel(item));
    }

    /**
     * Here the mark only tells which message is in use: it shows on that row alone.
     */
    protected void bindMark(ViewHolder h, CallMsg item) {
        h.rbCheck.setClickable(false);
        h.rbCheck.setVisibility(h.rbCheck.isChecked() ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton rbCheck;
        final TextView tvCategory;
        final TextView tvTitle;
        final TextView tvContents;
        final View btnSend;
        final View btnUpdate;
        final View btnDel;

        ViewHolder(View v) {
            super(v);
            rbCheck = v.findViewById(R.id.rb_check);
            tvCategory = v.findViewById(R.id.tv_category);
            tvTitle = v.findViewById(R.id.tv_title);
            tvContents = v.findViewById(R.id.tv_contents);
            btnSend = v.findViewById(R.id.btn_send);
            btnUpdate = v.findViewById(R.id.btn_update);
            btnDel = v.findViewById(R.id.btn_del);
        }
    }
}
