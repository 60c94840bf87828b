package com.gallera.commonlib.kotlinmvvm.mvvmbase;

import androidx.lifecycle.MutableLiveData;

import com.gallera.commonlib.kotlinmvvm.event.KotlinMessage;

/**
 * The screen changes a view model asks of its Activity or Fragment (BaseKotlinActivity,
 * BaseKotlinFragment observe them): show and dismiss the loading dialog, show a toast, hand a
 * message to handleEvent.
 */
public class UIChange {
    private final MutableLiveData<String> showDialog = new MutableLiveData<>();
    private final MutableLiveData<Void> dismissDialog = new MutableLiveData<>();
    private final MutableLiveData<String> toastEvent = new MutableLiveData<>();
    private final MutableLiveData<KotlinMessage> msgEvent = new MutableLiveData<>();

    public MutableLiveData<String> getShowDialog() {
        return showDialog;
    }

    public MutableLiveData<Void> getDismissDialog() {
        return dismissDialog;
    }

    public MutableLiveData<String> getToastEvent() {
        return toastEvent;
    }

    public MutableLiveData<KotlinMessage> getMsgEvent() {
        return msgEvent;
    }
}
