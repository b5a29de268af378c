/*
 * Keeps a process-wide, in-memory record for each dynamic id: comment count, like-number text and
 * liked flag. Screens showing the same dynamic read and update these shared values. getInstance
 * builds the single instance lazily with double-checked locking on a volatile field; the maps are
 * plain HashMaps.
 */
package com.velledor.velledor.page.dynamic;

import com.module.me.bean.DynamicBean;
import com.velledor.pay_lib.helper.PayHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicDataCache {
    private volatile static DynamicDataCache instance;
    private Map<Integer,Integer> commentMap = new HashMap<>();
    private Map<Integer,String> likeNumMap = new HashMap<>();
    private Map<Integer,Integer> isLikeMap = new HashMap<>();

    private DynamicDataCache(){}

    public static DynamicDataCache getInstance() {
        if (instance == null) {
            synchronized (PayHelper.class) {
                if (instance == null) {
                    instance = new DynamicDataCache();
                }
            }
        }
        return instance;
    }

    /**
     * Each entry overwrites any earlier one for the same id, so a later duplicate id in the list
     * wins.
     */
    public void saveDynamicList(List<DynamicBean> data){
        for (DynamicBean item : data) {
            commentMap.put(item.getId(), item.getCommentCount());
            likeNumMap.put(item.getId(), item.getLikeNumber());
            isLikeMap.put(item.getId(), item.getLiked());
        }
    }

    public void saveDynamic(DynamicBean item){
        commentMap.put(item.getId(), item.getCommentCount());
        likeNumMap.put(item.getId(), item.getLikeNumber());
        isLikeMap.put(item.getId(), item.getLiked());
    }

    public void saveComment(int dynamicId,int commentNumber){
        commentMap.put(dynamicId,commentNumber);
    }

    /**
     * The map value is unboxed, so asking for an id with no saved count throws
     * NullPointerException; save the dynamic or a count first.
     */
    public int getComment(int dynamicId){
        return commentMap.get(dynamicId);
    }

    public void saveLikeNum(int dynamicId,String likeNum){
        likeNumMap.put(dynamicId,likeNum);
    }

    public String getLikeNum(int dynamicId){
        return likeNumMap.get(dynamicId);
    }

    public void saveIsLike(int dynamicId,int isLike){
        isLikeMap.put(dynamicId,isLike);
    }

    /**
     * Same unboxing rule as getComment: the id needs a saved value, or this throws
     * NullPointerException.
     */
    public int getIsLike(int dynamicId){
        return isLikeMap.get(dynamicId);
    }
}
