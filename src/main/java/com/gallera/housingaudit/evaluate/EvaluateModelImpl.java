/*
 * Sends the house evaluation requests to gateway endpoints under UrlConfig.baseUrl and relays each
 * parsed response to the one stored EvaluateModelListener. Every method builds a fastjson body,
 * picks an endpoint path, and passes a callback whose ResponseParser2 and
 * BiweeklyCleanResponseHandler decode the reply into HouseEvaInfoBean, EvaluateVideo,
 * AuditSubmitBean or a bare Object. The three detail loads use ToastDialogCallback, while the
 * video, submit and save calls use ContextCallback. The submit and save bodies start from the
 * alivcPlaytimes JSON text and then add fixed keys. Results are relayed only on success; no
 * failure path calls a listener method.
 */
package com.gallera.housingaudit.evaluate;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.base.UrlConfig;
import com.gallera.housingaudit.evaluate.bean.AuditSubmitBean;
import com.gallera.housingaudit.evaluate.bean.EvaluateVideo;
import com.gallera.housingaudit.evaluate.bean.HouseEvaInfoBean;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 房源评估，初始化，新增评估、修改评估
 */
public class EvaluateModelImpl implements EvaluateContract.EvaluateModel {
    /**
     * The only receiver of results. While it is null, finished requests get their base-class
     * handling and nothing more.
     */
    private EvaluateModelListener listener;

    @Override
    public void setListener(EvaluateModelListener listener) {
        this.listener = listener;
    }

    /**
     * 房源评估，初始化，新增评估、修改评估
     */
    @Override
    public void getEvaluateAll(Context context, String keeperCode, String houseCode) {
        // The body maps keeperCode to houseId and houseCode to roomId.
        String url = UrlConfig.baseUrl + "cqss/house/keeper/v2/houseDetail";
        JSONObject json = new JSONObject();
        json.put("houseId", keeperCode);
        json.put("roomId", houseCode);
        GateWayService.requestGateWayService(context, url, json, new ToastDialogCallback<HouseEvaInfoBean>(context, new ResponseParser2<>(HouseEvaInfoBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, HouseEvaInfoBean data) {
                // Runs the base handler first, then forwards the parsed data to onGetEvaluateAll.
                super.onSuccess(statusCode, data);
                if (listener != null) {
                    listener.onGetEvaluateAll(data);
                }
            }
        });
    }

    @Override
    public void getEvaluateUpload(Context context, int id) {
        // Loads an existing evaluation by its numeric id. The reply has the same HouseEvaInfoBean
        // shape as the new-evaluation detail.
        String url = UrlConfig.baseUrl + "cqss/house/keeper/v2/uploadDetail";
        JSONObject json = new JSONObject();
        json.put("id", id);
        GateWayService.requestGateWayService(context, url, json, new ToastDialogCallback<HouseEvaInfoBean>(context, new ResponseParser2<>(HouseEvaInfoBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, HouseEvaInfoBean data) {
                super.onSuccess(statusCode, data);
                if (listener != null) {
                    listener.onGetEvaluateUpload(data);
                }
            }
        });
    }

    @Override
    public void getEvaluateVideo(Context context, String invCode, String ssoId) {
        String url = UrlConfig.baseUrl + "cqss/house/keeper/getVideoUrl";
        JSONObject json = new JSONObject();
        // ssoId is sent under the videoUrl key and invCode under the invId key.
        json.put("videoUrl", ssoId);
        json.put("invId", invCode);
        GateWayService.requestGateWayService(context, url, json, new ContextCallback<EvaluateVideo>(context, new ResponseParser2<>(EvaluateVideo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, EvaluateVideo data) {
                super.onSuccess(statusCode, data);
                if (listener != null) {
                    listener.onGetEvaluateVideo(data);
                }
            }
            // Only delegates to the base class. The listener hears nothing on failure, so a view
            // waiting for setEvaluateVideo gets no call.
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void submitEvaluateAll(Context context, String roomCode, String houseCode, String keeperCode, String videoUrl, String alivcPlaytimes, long timeConsuming, boolean isSmartVideo, String remark) {
        String url = UrlConfig.baseUrl + "cqss/house/keeper/v2/houseInfoSubmit";
        JSONObject json;
        // alivcPlaytimes is either null or JSON object text, and it becomes the request body
        // itself. The puts below overwrite any keys it already has with the same names: if it
        // holds an operationSec key, for example, the timeConsuming value replaces it.
        if (alivcPlaytimes != null) {
            json = JSONObject.parseObject(alivcPlaytimes);
        } else {
            json = new JSONObject();
        }
        json.put("houseId", roomCode);
        json.put("roomId", houseCode);
        json.put("belongsKeeperCode", keeperCode);
        json.put("videoUrl", videoUrl);
        // operationSec carries timeConsuming as given; this class applies no unit conversion.
        json.put("operationSec", timeConsuming);
        // Encodes the smart-video flag as source 1, otherwise 0. The fragment reads source == 1
        // back from the detail as smartVideo.
        json.put("source", isSmartVideo ? 1 : 0);
        // A null or empty remark leaves the key out entirely rather than sending it blank.
        if (!TextUtils.isEmpty(remark)) {
            json.put("remark", remark);
        }
        GateWayService.requestGateWayService(context, url, json, new ContextCallback<AuditSubmitBean>(context, new ResponseParser2<>(AuditSubmitBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AuditSubmitBean data) {
                super.onSuccess(statusCode, data);
                if (listener != null) {
                    listener.onSubmitEvaluateAll(data);
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Unlike the other submit methods, this one also toasts the failure's message when
                // a throwable is present.
                if (throwable != null) {
                    ToastHelper.showToast(throwable.getMessage());
                }
            }

        });
    }

    @Override
    public void submitEvaluateRectify(Context context, int id, String videoUrl, String alivcPlaytimes, long timeConsuming, boolean isSmartVideo, String remark) {
        // A rectification is resubmitted by record id instead of by house and room codes.
        String url = UrlConfig.baseUrl + "cqss/house/keeper/v2/rectifySubmit";
        JSONObject json;
        if (alivcPlaytimes != null) {
            json = JSONObject.parseObject(alivcPlaytimes);
        } else {
            json = new JSONObject();
        }
        json.put("id", id);
        json.put("videoUrl", videoUrl);
        json.put("operationSec", timeConsuming);
        json.put("source", isSmartVideo ? 1 : 0);
        if (!TextUtils.isEmpty(remark)) {
            json.put("remark", remark);
        }
        GateWayService.requestGateWayService(context, url, json, new ContextCallback<AuditSubmitBean>(context, new ResponseParser2<>(AuditSubmitBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AuditSubmitBean data) {
                super.onSuccess(statusCode, data);
                if (listener != null) {
                    listener.onSubmitEvaluateRectify(data);
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void submitEvaluateUpload(Context context, int cal_type, int id, String videoUrl, String alivcPlaytimes, long timeConsuming, boolean isSmartVideo, String remark) {
        // The body is the same as the rectify submit, plus a type field taken from cal_type.
        String url = UrlConfig.baseUrl + "cqss/house/keeper/v2/submit";
        JSONObject json;
        if (alivcPlaytimes != null) {
            json = JSONObject.parseObject(alivcPlaytimes);
        } else {
            json = new JSONObject();
        }
        json.put("id", id);
        json.put("videoUrl", videoUrl);
        json.put("type", cal_type);
        json.put("operationSec", timeConsuming);
        json.put("source", isSmartVideo ? 1 : 0);
        if (!TextUtils.isEmpty(remark)) {
            json.put("remark", remark);
        }
        GateWayService.requestGateWayService(context, url, json, new ContextCallback<AuditSubmitBean>(context, new ResponseParser2<>(AuditSubmitBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AuditSubmitBean data) {
                super.onSuccess(statusCode, data);
                if (listener != null) {
                    listener.onSubmitEvaluateUpload(data);
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void saveEvaluate(boolean autoSave, Context context, int id, String videoUrl, String alivcPlaytimes, long timeConsuming) {
        // Saves a draft. Unlike the submits, the body carries no source or remark.
        String url = UrlConfig.baseUrl + "cqss/house/keeper/v2/saveTodo";
        JSONObject json;
        if (alivcPlaytimes != null) {
            json = JSONObject.parseObject(alivcPlaytimes);
        } else {
            json = new JSONObject();
        }
        json.put("id", id);
        json.put("videoUrl", videoUrl);
        json.put("operationSec", timeConsuming);
        // The reply is parsed only as Object because its content is not used.
        GateWayService.requestGateWayService(context, url, json, new ContextCallback<Object>(context, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object data) {
                super.onSuccess(statusCode, data);
                if (listener != null) {
                    // Only the autoSave flag captured from the call is passed on; the response
                    // data is discarded.
                    listener.onSaveEvaluate(autoSave);
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void getEvaluateRectify(Context context, int id) {
        // Loads a record under rectification by id and delivers it through onGetEvaluateRectify.
        String url = UrlConfig.baseUrl + "cqss/house/keeper/v2/rectifyDetail";
        JSONObject json = new JSONObject();
        json.put("id", id);
        GateWayService.requestGateWayService(context, url, json, new ToastDialogCallback<HouseEvaInfoBean>(context, new ResponseParser2<>(HouseEvaInfoBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, HouseEvaInfoBean data) {
                super.onSuccess(statusCode, data);
                if (listener != null) {
                    listener.onGetEvaluateRectify(data);
                }
            }
        });
    }

    @Override
    public void destrory(Context context) {
        // Passes the given context to HttpUtil.cancel and notifies no listener.
        HttpUtil.cancel(context);
    }
}
