package mms5.onepagebook.com.onlyonesms.adapter;

import android.content.Context;
import android.view.View;

import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;

/**
 * The choice list's rows: every row carries the mark, a click on it calls onSelect, and check
 * moves the mark. The choice list sends nothing, so the send button stays hidden.
 */
public abstract class CallMsgChoiceAdapter extends CallMsgAdapter {

    public CallMsgChoiceAdapter(Context context, boolean isFromMsg, long regdate) {
        super(context, false, regdate);
    }

    public abstract void onSelect(int position, long regdate);

    @Override
    public void onSend(CallMsg item) {
    }

    /**
     * Moves the mark to the row at position.
     */
    public void check(int position) {
        mRegdate = mItems.get(position).regdate;
        notifyDataSetChanged();
    }

    @Override
    protected void bindMark(ViewHolder h, CallMsg item) {
        h.rbCheck.setVisibility(View.VISIBLE);
        h.rbCheck.setOnClickListener(v -> onSelect(h.getAdapterPosition(), item.regdate));
    }
}
