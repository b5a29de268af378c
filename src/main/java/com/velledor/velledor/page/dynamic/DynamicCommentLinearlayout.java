/*
 * Hosts a paged comment panel for one dynamic: init stores the id and listener, resets the list,
 * loads page 1 and may open the input dialog at once. Pull-to-refresh reloads page 1, and
 * load-more fetches the next page until the loaded size reaches the comment total kept in
 * DynamicDataCache. Every page response, posted comment and deletion updates that total. Row taps
 * either offer deletion of the user's own comment or open the input dialog to reply. The list is
 * shared with the adapter, so each change is followed by notifyDataSetChanged and a call to
 * onSendCommentListener.
 */
package com.velledor.velledor.page.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.velledor.velledor.R;
import com.velledor.velledor.data.DynamicCommentBean;
import com.velledor.velledor.data.DynamicCommentListBean;
import com.velledor.velledor.http.NetSubscription;
import com.zenvavia.common.helper.RecyclerViewHelper;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.utils.ToastUtil;
import com.module.commonlogin.page.LoginMainActivity;
import com.module.commonlogin.util.WaUserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

public class DynamicCommentLinearlayout extends LinearLayout {
    /**
     * page is the last page actually applied, changed only when a response arrives; limit is the
     * page size sent with every request.
     */
    int page = 1;
    int limit = 20;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvComment;
    private TextView tvCommentCount;
    private DynamicCommentAdapter adapter;
    /**
     * The same list instance the adapter displays; it is only mutated in place, never replaced, so
     * the adapter always sees the changes.
     */
    private ArrayList<DynamicCommentBean> dynamicCommentBeans = new ArrayList<>();
    private int dynamicId;
    /**
     * Null until the first dialogShow after an init; init resets it so the next dialog is built
     * for the new dynamic id.
     */
    private DynamicDetailCommentDialog dynamicDetailCommentDialog = null;
    private OnSendCommentListener onSendCommentListener;
    private boolean isShowKey;
    public DynamicCommentBean toDynamic;
    public DynamicCommentLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_dynamic_comment, this);
        initView();
    }

    private void initView() {
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        rvComment = findViewById(R.id.rv_comment);
        tvCommentCount = findViewById(R.id.tv_comment_count);
        // The backdrop and the close icon only hide the panel; the loaded list and dialog remain
        // for a later show.
        findViewById(R.id.v_back).setOnClickListener(v -> {
            setVisibility(GONE);
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            setVisibility(GONE);
        });
        // The inline field and send button only open the input dialog; composing and posting
        // happen there.
        findViewById(R.id.et_comment).setOnClickListener(v -> {
            dialogShow();
        });
        findViewById(R.id.tv_send_comment).setOnClickListener(v -> {
            dialogShow();
        });
        // Refresh requests page 1 and clears the no-more-data flag so load-more works again after
        // the list was exhausted.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getCommentList(1);
            smartRefreshLayout.resetNoMoreData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Paging stops once the loaded size reaches the cached total, which each page response
            // overwrites. Example: total 45, limit 20: pages load 20, 20 and 5, then the next pull
            // ends here.
            if (dynamicCommentBeans.size() >= DynamicDataCache.getInstance().getComment(dynamicId)){
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            getCommentList(page+1);
        });
        adapter = new DynamicCommentAdapter(R.layout.item_dynamic_comment, dynamicCommentBeans);
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        rvComment.setAdapter(adapter);
        // Field initializers, including commentClickListener and dynamicCommentBeans, run before
        // the constructor body calls initView, so both are non-null here.
        adapter.setCommentClickListener(commentClickListener);
    }

    /**
     * Call before using the panel: updateCommentCount reads the cached count for dynamicId, so the
     * cache needs an entry for it. When showKy is true, the input dialog opens immediately.
     */
    public void init(int dynamicId,boolean showKy,OnSendCommentListener onSendCommentListener){
        this.onSendCommentListener = onSendCommentListener;
        isShowKey = showKy;
        this.dynamicId = dynamicId;
        dynamicDetailCommentDialog = null;
        initData();
        if (showKy){
            dialogShow();
        }
    }

    private void initData() {
        updateCommentCount();
        // Clearing before the request keeps rows of the previous dynamic from showing while page 1
        // loads.
        dynamicCommentBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getCommentList(1);
    }

    public void show(){
        setVisibility(VISIBLE);
    }

    private void updateCommentCount() {
        // The header shows the cached total followed by a localized suffix; the cache, not the
        // list size, is the source.
        tvCommentCount.setText(DynamicDataCache.getInstance().getComment(dynamicId)+ getContext().getString(R.string.strip_comment));
    }

    private void getCommentList(final int newPage) {
        // Captured so the callback can tell whether init switched to another dynamic while the
        // request was in flight.
        final int requestDynamicId = dynamicId;
        NetSubscription.getCommentListSubscription(newPage, limit, dynamicId, new OnRequestCallBack<DynamicCommentListBean>() {
            @Override
            public void onSuccess(int code, String message, DynamicCommentListBean data) {
                // A response for a dynamic shown before the latest init is not applied.
                if (requestDynamicId != dynamicId) {
                    if (newPage == 1) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                // page advances only on success, so a failed load-more asks for the same page
                // again next time.
                page = newPage;
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dynamicCommentBeans.clear();
                }else{
                    smartRefreshLayout.finishLoadMore();
                    // An empty later page means the server has nothing further to return.
                    if (data.data.getItems().isEmpty()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                dynamicCommentBeans.addAll(data.data.getItems());
                onSendCommentListener.updateComment();
                // The server total replaces the cached count, which is the limit the load-more
                // check compares against.
                DynamicDataCache.getInstance().saveComment(dynamicId, data.data.getTotal());
                updateCommentCount();
                adapter.notifyDataSetChanged();
                // The empty view appears only when nothing is loaded at all, for example a first
                // page with no items.
                if (dynamicCommentBeans.size() == 0) {
                    RecyclerViewHelper.showEmptyView(adapter, getContext().getString(R.string.no_comment), -1);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The finish call matches the request kind so the spinner that was started is the
                // one stopped.
                if (newPage == 1){
                    smartRefreshLayout.finishRefresh();
                }else{
                    smartRefreshLayout.finishLoadMore();
                }
                // With rows already shown, an error keeps them and only shows the message.
                if (dynamicCommentBeans.size() == 0) {
                    RecyclerViewHelper.showEmptyView(adapter, getContext().getString(R.string.get_error), -1);
                }
                ToastUtil.toast(message);
            }
        });
    }

    /**
     * The position indexes dynamicCommentBeans directly, which matches the adapter rows because
     * both use the same list.
     */
    DynamicCommentAdapter.CommentClickListener commentClickListener = new DynamicCommentAdapter.CommentClickListener() {
        @Override
        public void click(int position) {
            // Without a logged-in user, both delete and reply are blocked and the login screen is
            // started instead.
            if (WaUserUtil.getUserInfo() == null) {
                ToastUtil.toast(R.string.please_login);
                LoginMainActivity.Companion.start();
                return;
            }
            if (dynamicCommentBeans.get(position).isOwn) {
                //删除评论
                final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getContext(), new String[]{getContext().getString(R.string.delete)}, null);
                actionSheetDialog.isTitleShow(false).show();
                // The sheet holds a single item, so any item click means delete; the lambda's
                // postion argument is ignored in favor of the tapped row's position.
                actionSheetDialog.setOnOperItemClickL((parent, view, postion, id) -> {
                    deleteComment(position);
                    actionSheetDialog.dismiss();
                });
            }else{
                rvComment.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvComment.getLayoutManager();
                // This will scroll the list to show the desired item at the top of the list.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
                // dialogShow runs first so the dialog exists; clickComment then points it at this
                // comment as the reply target.
                dialogShow();
                dynamicDetailCommentDialog.clickComment(dynamicCommentBeans.get(position));
            }
        }
    };

    private void deleteComment(final int position) {
        // The bean is captured now because the list may shift before the response; removal below
        // matches by id, not by position.
        final DynamicCommentBean deleted = dynamicCommentBeans.get(position);
        NetSubscription.getDeleteCommentSubscription(deleted.id, new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int code, String message, ApiResponse data) {
                // Removes the entry whose id matches the comment tapped, wherever it now sits.
                for (int i = 0; i < dynamicCommentBeans.size(); i++) {
                    if (Objects.equals(dynamicCommentBeans.get(i).id, deleted.id)) {
                        dynamicCommentBeans.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                ToastUtil.toast(R.string.have_delete);
                // The cached total drops by one so the header and the load-more limit follow the
                // deletion.
                DynamicDataCache.getInstance().saveComment(dynamicId,DynamicDataCache.getInstance().getComment(dynamicId)-1);
                updateCommentCount();
                onSendCommentListener.updateComment();
                // A cached total of zero means nothing is left to reload.
                if (DynamicDataCache.getInstance().getComment(dynamicId) == 0) {
                    return;
                }
                // If the visible list is now empty but the server still holds comments, an
                // automatic refresh loads page 1 again.
                if (dynamicCommentBeans.size() == 0){
                    page = 1;
                    smartRefreshLayout.autoRefresh();
                    return;
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.toast(message);
            }
        });
    }

    private void dialogShow() {
        // Created once per init, so it posts on that dynamic, and reused for every later show.
        if (dynamicDetailCommentDialog == null) {
            // A posted comment is put at the top of the list and raises the cached total by one,
            // so later load-more checks count it.
            dynamicDetailCommentDialog = new DynamicDetailCommentDialog(getContext(), dynamicId, dynamicCommentBean -> {
                dynamicCommentBeans.add(0, dynamicCommentBean);
                adapter.notifyDataSetChanged();
                DynamicDataCache.getInstance().saveComment(dynamicId, DynamicDataCache.getInstance().getComment(dynamicId)+1);
                onSendCommentListener.updateComment();
                updateCommentCount();
            });
        }
        dynamicDetailCommentDialog.show();
    }

    public interface OnSendCommentListener{
        void updateComment();
    }
}
