/*
 * Registers the housing audit module's screens, plus a few routes under other hosts, with
 * ActivityRouter. Each braced block builds a new RouteExtras, sets its transfer to null, and may
 * list extra names through setIntExtra, setLongExtra or setBooleanExtra. It then registers a key,
 * an activity class and a null invoker. Keys use four hosts, zoHousingAuditModule, housingaudit,
 * zrUpgradeExperienceModule and zoChuFangMangerMain, and several keys differ from the names of the
 * classes they register.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.housingaudit.audit.HouseAuditDetailActivity;
import com.gallera.housingaudit.audit.HouseAuditListActivity;
import com.gallera.housingaudit.audit.MansionAuditActivity;
import com.gallera.housingaudit.audit.MetaVideoAuditActivity;
import com.gallera.housingaudit.audit.NewCollectHouseWarnActivity;
import com.gallera.housingaudit.audit.VideoAuditDetailActivity;
import com.gallera.housingaudit.audit.ZoomImageActivity;
import com.gallera.housingaudit.content_info_optimization.ContentInfoDetailActivity;
import com.gallera.housingaudit.content_info_optimization.ContentInfoOptimizationActivity;
import com.gallera.housingaudit.content_info_optimization.ContentInfoOptimizationSearchActivity;
import com.gallera.housingaudit.content_info_optimization.ContentInfoTaskListActivity;
import com.gallera.housingaudit.content_info_optimization.ContentInfoTaskSearchActivity;
import com.gallera.housingaudit.content_info_optimization.PicturePreViewActivity;
import com.gallera.housingaudit.content_info_optimization.StartTaskActivity;
import com.gallera.housingaudit.content_info_optimization.TaskDetailActivity;
import com.gallera.housingaudit.evaluate.HouseEvaluateActivity;
import com.gallera.housingaudit.evaluate.invite_evaluate.InviteEvaluateListActivity;
import com.gallera.housingaudit.evaluate.recordvideo.ChooseBgmActivity;
import com.gallera.housingaudit.evaluate.recordvideo.ChooseVideoCoverActivity;
import com.gallera.housingaudit.evaluate.recordvideo.EditVideoActivity;
import com.gallera.housingaudit.evaluate.recordvideo.PlaybackActivity;
import com.gallera.housingaudit.evaluate.recordvideo.RecordVideoActivity;
import com.gallera.housingaudit.evaluate.recordvideo.TempActivity;
import com.gallera.housingaudit.evaluate.recordvideo.VideoPlayActivity;
import com.gallera.housingaudit.vroperate.UploadVideoActivity;
import com.gallera.housingaudit.vroperate.housevideo.HouseVideoActivity;
import com.zaldevex.android.manager.view.videopicker.PickerActivity;

/**
 * Registers the routes of the housing audit module.
 */
public final class HousingAuditActivityRouter {

    /**
     * The blocks run in source order when map() is called. The separate scopes let each block
     * declare its own data variable.
     */
    public static final void map() {{
            String SCHEME_HouseAuditListActivity = "zaldevexCustomer://zoHousingAuditModule/HouseAuditListActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // "type".split(",") holds no comma and yields {"type"}, a one-element array given to
            // setIntExtra.
            data.setIntExtra("type".split(","));
            ActivityRouter.register(SCHEME_HouseAuditListActivity,HouseAuditListActivity.class,null,data);
    }
        {
            // ZoomImageActivity sits under zoHousingAuditModule, while the next route uses
            // housingaudit; the two hosts alternate through the file.
            String SCHEME_ZoomImageActivity = "zaldevexCustomer://zoHousingAuditModule/ZoomImageActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ZoomImageActivity,ZoomImageActivity.class,null,data);
        }
        {
            String SCHEME_NewCollectHouseWarnActivity = "zaldevexCustomer://housingaudit/NewCollectHouseWarnActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_NewCollectHouseWarnActivity,NewCollectHouseWarnActivity.class,null,data);
        }
        {
            // The key ends in VideoAuditDetail without the Activity suffix, but the class
            // registered is VideoAuditDetailActivity.
            String SCHEME_VideoAuditDetail = "zaldevexCustomer://zoHousingAuditModule/VideoAuditDetail";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // status goes to setIntExtra for this route and also for MansionAudit,
            // HouseAuditDetail and MetaVideoAudit, so those four screens share that one extra
            // name.
            data.setIntExtra("status".split(","));
            ActivityRouter.register(SCHEME_VideoAuditDetail,VideoAuditDetailActivity.class,null,data);
        }
        {
            // MansionAuditActivity uses the housingaudit host while the neighbouring detail keys
            // use zoHousingAuditModule, so the host cannot be inferred from the class's package.
            String SCHEME_MansionAuditActivity = "zaldevexCustomer://housingaudit/MansionAuditActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            data.setIntExtra("status".split(","));
            ActivityRouter.register(SCHEME_MansionAuditActivity,MansionAuditActivity.class,null,data);
        }
        {
            // Like VideoAuditDetail, this key drops the Activity suffix of
            // HouseAuditDetailActivity.
            String SCHEME_HouseAuditDetail = "zaldevexCustomer://zoHousingAuditModule/HouseAuditDetail";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            data.setIntExtra("status".split(","));
            ActivityRouter.register(SCHEME_HouseAuditDetail,HouseAuditDetailActivity.class,null,data);
        }
        {
            // MetaVideoAuditActivity keeps its full class name as the key's last segment, unlike
            // the two detail keys.
            String SCHEME_MetaVideoAuditActivity = "zaldevexCustomer://housingaudit/MetaVideoAuditActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            data.setIntExtra("status".split(","));
            ActivityRouter.register(SCHEME_MetaVideoAuditActivity,MetaVideoAuditActivity.class,null,data);
        }
        {
            String SCHEME_TaskDetailActivity = "zaldevexCustomer://housingaudit/TaskDetailActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // hideButton is the one name this file passes to setBooleanExtra, and it applies only
            // to TaskDetailActivity's key.
            data.setBooleanExtra("hideButton".split(","));
            ActivityRouter.register(SCHEME_TaskDetailActivity,TaskDetailActivity.class,null,data);
        }
        {
            String SCHEME_StartTaskActivity = "zaldevexCustomer://housingaudit/StartTaskActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_StartTaskActivity,StartTaskActivity.class,null,data);
        }
        {
            String SCHEME_PicturePreViewActivity = "zaldevexCustomer://housingaudit/PicturePreViewActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_PicturePreViewActivity,PicturePreViewActivity.class,null,data);
        }
        {
            String SCHEME_ContentInfoDetailActivity = "zaldevexCustomer://housingaudit/ContentInfoDetailActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // taskId goes to setIntExtra here, while the task list and search routes below list no
            // extra names.
            data.setIntExtra("taskId".split(","));
            ActivityRouter.register(SCHEME_ContentInfoDetailActivity,ContentInfoDetailActivity.class,null,data);
        }
        {
            String SCHEME_ContentInfoOptimizationSearchActivity = "zaldevexCustomer://housingaudit/ContentInfoOptimizationSearchActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ContentInfoOptimizationSearchActivity,ContentInfoOptimizationSearchActivity.class,null,data);
        }
        {
            // ContentInfoTaskList and ContentInfoTaskSearch are separate keys, each tied to its
            // own class, and neither lists extra names.
            String SCHEME_ContentInfoTaskListActivity = "zaldevexCustomer://housingaudit/ContentInfoTaskListActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ContentInfoTaskListActivity,ContentInfoTaskListActivity.class,null,data);
        }
        {
            String SCHEME_ContentInfoTaskSearchActivity = "zaldevexCustomer://housingaudit/ContentInfoTaskSearchActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ContentInfoTaskSearchActivity,ContentInfoTaskSearchActivity.class,null,data);
        }
        {
            String SCHEME_ContentInfoOptimizationActivity = "zaldevexCustomer://housingaudit/ContentInfoOptimizationActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ContentInfoOptimizationActivity,ContentInfoOptimizationActivity.class,null,data);
        }
        {
            // The recording and video-editing screens, from ChooseBgm through Playback, register
            // with no calls on their RouteExtras besides setTransfer(null).
            String SCHEME_ChooseBgmActivity = "zaldevexCustomer://housingaudit/ChooseBgmActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ChooseBgmActivity,ChooseBgmActivity.class,null,data);
        }
        {
            String SCHEME_TempActivity = "zaldevexCustomer://housingaudit/TempActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_TempActivity,TempActivity.class,null,data);
        }
        {
            String SCHEME_VideoPlayActivity = "zaldevexCustomer://housingaudit/VideoPlayActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_VideoPlayActivity,VideoPlayActivity.class,null,data);
        }
        {
            String SCHEME_ChooseVideoCoverActivity = "zaldevexCustomer://housingaudit/ChooseVideoCoverActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ChooseVideoCoverActivity,ChooseVideoCoverActivity.class,null,data);
        }
        {
            String SCHEME_RecordVideoActivity = "zaldevexCustomer://housingaudit/RecordVideoActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_RecordVideoActivity,RecordVideoActivity.class,null,data);
        }
        {
            String SCHEME_EditVideoActivity = "zaldevexCustomer://housingaudit/EditVideoActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_EditVideoActivity,EditVideoActivity.class,null,data);
        }
        {
            String SCHEME_PlaybackActivity = "zaldevexCustomer://housingaudit/PlaybackActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_PlaybackActivity,PlaybackActivity.class,null,data);
        }
        {
            // The evaluate screens, InviteEvaluateListActivity and HouseEvaluateActivity, follow
            // the recording screens; only HouseEvaluate lists extra names.
            String SCHEME_InviteEvaluateListActivity = "zaldevexCustomer://housingaudit/InviteEvaluateListActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_InviteEvaluateListActivity,InviteEvaluateListActivity.class,null,data);
        }
        {
            String SCHEME_HouseEvaluateActivity = "zaldevexCustomer://housingaudit/HouseEvaluateActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // "listType,id,idType".split(",") yields the three-element array {"listType", "id",
            // "idType"}, all passed to setIntExtra.
            data.setIntExtra("listType,id,idType".split(","));
            ActivityRouter.register(SCHEME_HouseEvaluateActivity,HouseEvaluateActivity.class,null,data);
        }
        {
            // This key lives under the zrUpgradeExperienceModule host and ends in listPage, yet it
            // opens HouseVideoActivity from the vroperate package.
            String SCHEME_listPage = "zaldevexCustomer://zrUpgradeExperienceModule/listPage";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // listType is handed to both setIntExtra and setLongExtra here. Each split creates its
            // own one-element array {"listType"} for its setter, whereas the HouseEvaluate route
            // above lists listType only under setIntExtra.
            data.setIntExtra("listType".split(","));
            data.setLongExtra("listType".split(","));
            ActivityRouter.register(SCHEME_listPage,HouseVideoActivity.class,null,data);
        }
        {
            // PickerActivity comes from the manager view package, not from housingaudit, but it is
            // registered under the housingaudit host.
            String SCHEME_PickerActivity = "zaldevexCustomer://housingaudit/PickerActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // Two names, {"select_mode", "max_select_count"}, go to setIntExtra, and a third,
            // max_select_size, goes to setLongExtra, so this route's extras are spread across two
            // setters.
            data.setIntExtra("select_mode,max_select_count".split(","));
            data.setLongExtra("max_select_size".split(","));
            ActivityRouter.register(SCHEME_PickerActivity,PickerActivity.class,null,data);
        }
        {
            // The key's host is zoChuFangMangerMain and its last segment is
            // MainUploadVideoActivity, but the class registered is UploadVideoActivity.
            String SCHEME_MainUploadVideoActivity = "zaldevexCustomer://zoChuFangMangerMain/MainUploadVideoActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // "typeFlag,hasWellChosen".split(",") yields {"typeFlag", "hasWellChosen"} for
            // setIntExtra.
            data.setIntExtra("typeFlag,hasWellChosen".split(","));
            ActivityRouter.register(SCHEME_MainUploadVideoActivity,UploadVideoActivity.class,null,data);
        }
    }
}
