package com.gallera.commonlib.utils;

import android.app.Dialog;

import com.gallera.commonlib.bean.PriorityDialogBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * 弹窗排队：同一页面（按activity名区分）同时只显示一个弹窗，
 * 其余按优先级（TOP > SUBTOP > MIDDLE > LOW）等待，前一个关闭后显示下一个
 */
public class PriorityDialogManager {

    private static PriorityDialogManager instance;

    private final Map<String, PriorityQueue<PriorityDialogBean>> waiting = new HashMap<>();
    private final Map<String, PriorityDialogBean> showing = new HashMap<>();

    private PriorityDialogManager() {
    }

    public static synchronized PriorityDialogManager getInstance() {
        if (instance == null) {
            instance = new PriorityDialogManager();
        }
        return instance;
    }

    public synchronized void showDialog(String activityName, Dialog dialog, PriorityDialogBean.Grade grade) {
        if (dialog == null) {
            return;
        }
        PriorityQueue<PriorityDialogBean> queue = waiting.get(activityName);
        if (queue == null) {
            // PriorityDialogBean sorts LOW first, so the queue is reversed to hand out TOP first
            queue = new PriorityQueue<>(4, Collections.reverseOrder());
            waiting.put(activityName, queue);
        }
        queue.add(new PriorityDialogBean(dialog, grade, PriorityDialogBean.State.WAITING));
        showNext(activityName);
    }

    private synchronized void showNext(final String activityName) {
        PriorityDialogBean current = showing.get(activityName);
        if (current != null && current.getDialog().isShowing()) {
            return;
        }
        showing.remove(activityName);
        PriorityQueue<PriorityDialogBean> queue = waiting.get(activityName);
        if (queue == null || queue.isEmpty()) {
            return;
        }
        final PriorityDialogBean next = queue.poll();
        showing.put(activityName, next);
        next.setState(PriorityDialogBean.State.SHOWING);
        next.getDialog().setOnDismissListener(dialogInterface -> {
            next.setState(PriorityDialogBean.State.DISMISS);
            synchronized (PriorityDialogManager.this) {
                if (showing.get(activityName) == next) {
                    showing.remove(activityName);
                }
            }
            showNext(activityName);
        });
        next.getDialog().show();
    }
}
