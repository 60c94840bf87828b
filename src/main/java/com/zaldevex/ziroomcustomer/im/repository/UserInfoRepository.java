/*
 * Caches IM user profiles in a local DAO and in an in-memory list of keys already fetched from the
 * server, with each profile keyed by a "userId,role" string. A get call reads the DAO on the disk
 * executor and posts the local hits to the UI with flag true. It then calls getRemote when the
 * user or any listed friend has not been fetched yet; server results are marked loaded, written to
 * the DAO and posted with flag false. Most methods are wrappers that build a JoinPoint from a
 * static part and pass their arguments to TraceAspect's around advice through a closure, while
 * static *Body methods hold the logic. The single instance comes from a lazy holder, and a ban set
 * is kept in preferences.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.PreferenceUtils;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback;
import com.zaldevex.ziroomcustomer.im.db.IMDBManager;
import com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity;
import com.zaldevex.ziroomcustomer.im.db.UserInfoEntityDao;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendUserInfoBundle;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserInfoRepository {

    /**
     * Static join point descriptors, one per wrapped method. They are built once in
     * initStaticParts and handed to Factory.makeJP on each call.
     */
    private static JoinPoint.StaticPart initPart;
    private static JoinPoint.StaticPart getPart;
    private static JoinPoint.StaticPart getRemotePart;
    private static JoinPoint.StaticPart savePart;
    private static JoinPoint.StaticPart saveToDiskPart;
    private static JoinPoint.StaticPart getKeyPart;
    private static JoinPoint.StaticPart modifyImUserInfoPart;
    private static JoinPoint.StaticPart saveBanZaldevexFlagPart;
    private static JoinPoint.StaticPart modifyImUserInfoAsyncPart;
    private static JoinPoint.StaticPart notifyUiSuccessPart;
    private static JoinPoint.StaticPart getAsyncPart;
    private static JoinPoint.StaticPart notifyGetResultPart;
    /**
     * Package-visible descriptors for the access wrappers. The anonymous server callback in
     * getRemoteBody uses these wrappers to reach loadedKeys, saveBanZaldevexFlag and saveToDisk.
     */
    static JoinPoint.StaticPart loadedKeysAccessPart;
    static JoinPoint.StaticPart saveBanZaldevexFlagAccessPart;
    static JoinPoint.StaticPart saveToDiskAccessPart;

    /**
     * Keys whose data came back from the server since this instance was built. The list lives only
     * in memory, so after a restart each key is fetched remotely once more. The contains check
     * before each add keeps it free of duplicates, and contains is a linear scan.
     */
    private List<String> loadedKeys;
    /**
     * DAO whose rows are keyed by getKey strings and hold the profile as a JSON string; initBody
     * sets it.
     */
    private UserInfoEntityDao userInfoDao;
    /**
     * Stays null until saveBanZaldevexFlag runs or getBanZaldevexFlag loads it from preferences.
     */
    private Set<String> banZaldevexFlag;

    static {
        // Must run before any wrapper, because makeJP needs these parts; the holder's constructor
        // call to init depends on initPart.
        initStaticParts();
    }

    // Join point metadata handed to the around advice
    private static void initStaticParts() {
        // A single Factory makes every static part. Each makeMethodSig call takes the modifiers,
        // name, declaring type, colon-separated parameter types and names, exception types and
        // return type of the wrapped method.
        Factory factory = new Factory("UserInfoRepository.java", UserInfoRepository.class);
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository", "", "", "",
                "void"), 55);
        getPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "java.lang.String:java.lang.String:java.util.List:com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback",
                "userId:userRoleType:friendList:imCallback", "", "void"), 60);
        getAsyncPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$get$1", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "java.lang.String:java.lang.String:java.util.List:com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback",
                "userId:userRoleType:friendList:imCallback", "", "void"), 61);
        notifyGetResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$null$0", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback:java.util.Map", "imCallback:ret", "", "void"),
                91);
        loadedKeysAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository", "x0", "", "java.util.List"), 31);
        saveBanZaldevexFlagAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$300", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository:com.alibaba.fastjson.JSONObject", "x0:x1",
                "", "void"), 31);
        saveToDiskAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$400", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository:java.util.Map", "x0:x1", "", "void"), 31);
        getRemotePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRemote", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "java.lang.String:java.lang.String:java.util.List:com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback",
                "userId:userRoleType:friendList:imCallback", "", "void"), 100);
        savePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "com.alibaba.fastjson.JSONObject", "userInfo", "", "void"), 160);
        saveToDiskPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "saveToDisk", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "java.util.Map", "newData", "", "void"), 166);
        getKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getKey", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "java.lang.String:java.lang.String", "uId:role", "", "java.lang.String"), 177);
        modifyImUserInfoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "modifyImUserInfo", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback",
                "userId:userRoleType:name:callback", "", "void"), 181);
        saveBanZaldevexFlagPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "saveBanZaldevexFlag", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "com.alibaba.fastjson.JSONObject", "userInfo", "", "void"), 207);
        modifyImUserInfoAsyncPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$modifyImUserInfo$3",
                "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback",
                "userId:userRoleType:name:callback", "", "void"), 182);
        notifyUiSuccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$null$2", "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository",
                "com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback:java.util.Map", "callback:ret", "", "void"),
                201);
    }

    /**
     * Private, so the holder creates the only instance; init fills loadedKeys and the DAO through
     * the advice.
     */
    private UserInfoRepository() {
        init();
    }

    /**
     * Initialization-on-demand holder. The JVM runs its static block once, on the first
     * getInstance call, and class initialization makes that creation thread-safe.
     */
    static class UserInfoRepositoryHolder {
        private static JoinPoint.StaticPart instancePart;
        private static UserInfoRepository instance;

        static {
            // Builds instancePart before the instance exists, so accessInstance can make its join
            // point.
            initStaticParts();
            instance = new UserInfoRepository();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("UserInfoRepository.java", UserInfoRepositoryHolder.class);
            instancePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository$UserInfoRepositoryHolder", "", "", "",
                    "com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository"), 49);
        }

        private UserInfoRepositoryHolder() {}

        static UserInfoRepository accessInstance() {
            try {
                JoinPoint point = Factory.makeJP(instancePart, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {point};
                // The advice's return value is cast and returned as the singleton.
                return (UserInfoRepository) aspect.around(new HolderInstanceClosure(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Ignores the join point and returns the instance built in the static block.
         */
        static final UserInfoRepository instanceBody(JoinPoint joinPoint) {
            return instance;
        }

        // Rethrows any Throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call site, so a checked Throwable from the
            // advice passes on unchanged and undeclared. The return type lets callers write throw
            // sneakyThrow(e), so no return is needed after the catch.
            throw (T) thrown;
        }
    }

    /**
     * Each call goes through the around advice and yields whatever it returns, normally the
     * holder's instance.
     */
    public static UserInfoRepository getInstance() {
        return UserInfoRepositoryHolder.accessInstance();
    }

    /**
     * The body returns the field itself, not a copy, so adds through the result change the
     * repository's list.
     */
    static List accessLoadedKeys(UserInfoRepository repository) {
        try {
            JoinPoint point = Factory.makeJP(loadedKeysAccessPart, null, null, repository);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {repository, point};
            return (List) aspect.around(new LoadedKeysAccessClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static void accessSaveBanZaldevexFlag(UserInfoRepository repository, JSONObject userInfo) {
        try {
            JoinPoint point = Factory.makeJP(saveBanZaldevexFlagAccessPart, null, null, repository, userInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {repository, userInfo, point};
            aspect.around(new SaveBanZaldevexFlagAccessClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static void accessSaveToDisk(UserInfoRepository repository, Map map) {
        try {
            JoinPoint point = Factory.makeJP(saveToDiskAccessPart, null, null, repository, map);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {repository, map, point};
            aspect.around(new SaveToDiskAccessClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The join point parameter in these access bodies is unused; they only forward to the field or
     * the private method.
     */
    static final List loadedKeysAccessBody(UserInfoRepository repository, JoinPoint joinPoint) {
        return repository.loadedKeys;
    }

    static final void saveToDiskAccessBody(UserInfoRepository repository, Map map, JoinPoint joinPoint) {
        repository.saveToDisk(map);
    }

    static final void saveBanZaldevexFlagAccessBody(UserInfoRepository repository, JSONObject userInfo, JoinPoint joinPoint) {
        repository.saveBanZaldevexFlag(userInfo);
    }

    /**
     * The state order {this, point} must match the indexes that InitClosure2.run casts.
     */
    private void init() {
        try {
            JoinPoint point = Factory.makeJP(initPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new InitClosure2(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs once, from the constructor. banZaldevexFlag is left null so that getBanZaldevexFlag loads
     * it lazily.
     */
    static final void initBody(UserInfoRepository repository, JoinPoint joinPoint) {
        // The list starts empty, so nothing counts as loaded until a server response arrives.
        // banZaldevexFlag is left untouched.
        repository.loadedKeys = new ArrayList<>();
        repository.userInfoDao = IMDBManager.getUserInfoEntityDao();
    }


    /**
     * The callback can fire twice: first onSuccess with the local data, then onSuccess with server
     * data or onFail. A null imCallback only fails later, when a notify body calls it.
     */
    public void get(final String userId, final String userRoleType, final List<FriendRoleInfo> friendList, final UserInfoCallback imCallback) {
        try {
            JoinPoint point = Factory.makeJP(getPart, this, this, new Object[]{userId, userRoleType, friendList, imCallback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userId, userRoleType, friendList, imCallback, point};
            aspect.around(new GetClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final void getBody(final UserInfoRepository repository, final String userId, final String userRoleType, final List<FriendRoleInfo> friendList, final UserInfoCallback imCallback, JoinPoint joinPoint) {
        // This only hands the work to ThreadExecutor.runOnDisk; the DB reads, the remote check and
        // the callbacks happen in getAsync.
        ThreadExecutor.runOnDisk(() -> repository.getAsync(userId, userRoleType, friendList, imCallback));
    }

    private void getAsync(String userId, String userRoleType, List friendList, UserInfoCallback imCallback) {
        try {
            JoinPoint point = Factory.makeJP(getAsyncPart, this, this, new Object[]{userId, userRoleType, friendList, imCallback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userId, userRoleType, friendList, imCallback, point};
            aspect.around(new GetAsyncClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Example: for user u1, role 2, and friends (u2,2) and (u3,1), with "u2,2" already in
     * loadedKeys, the DB is queried for "u1,2", "u2,2" and "u3,1". Only (u3,1) goes into list, and
     * checkRetrieveUserInfo is true unless "u1,2" is also loaded. getRemote then runs with list
     * [(u3,1)].
     */
    static final void getAsyncBody(UserInfoRepository repository, String userId, String userRoleType, List<FriendRoleInfo> friendList, UserInfoCallback imCallback, JoinPoint joinPoint) {
        List<String> userIdList = new ArrayList<>();
        List<String> userRoleList = new ArrayList<>();
        List<FriendRoleInfo> list = new ArrayList<>();
        // The two lists run in parallel: index i pairs an id with its role. Index 0 is always the
        // requesting user.
        userIdList.add(userId);
        userRoleList.add(userRoleType);
        String key = getKey(userId, userRoleType);
        // The user's own key counts as missing until some server response has included it.
        boolean checkRetrieveUserInfo = ! repository.loadedKeys.contains(key);
        // A null friendList means only the user's own row is read and possibly fetched.
        if (friendList != null) {
            for (FriendRoleInfo friend : friendList) {
                String friendUserId = friend.getFriendUserId();
                String friendRoleType = friend.getFriendRoleType();
                userIdList.add(friendUserId);
                userRoleList.add(friendRoleType);

                String friendId = getKey(friendUserId, friendRoleType);
                if (! repository.loadedKeys.contains(friendId)) {
                    list.add(friend);
                }
            }
        }
        // The map holds only the keys found in the DB, so it may be empty; it is still delivered.
        Map<String, JSONObject> result = new HashMap<>();
        for(int i = 0; i < userIdList.size(); i ++ ) {
            String theKey = getKey(userIdList.get(i), userRoleList.get(i));
            // The DAO is queried once per requested key. A row's data is parsed back from the JSON
            // string that saveToDiskBody or modifyImUserInfoAsyncBody wrote.
            IMUserInfoEntity userInfoEntity = repository.userInfoDao.query(theKey);
            if (userInfoEntity != null) {
                result.put(theKey,JSON.parseObject(userInfoEntity.getData()));
            }
        }
        // The local result is posted to the UI before getRemote is started, so it is reported
        // ahead of any server result.
        ThreadUtils.runOnUI(()->{
            notifyGetResult(imCallback, result);
        });
        // When the user and every friend are already loaded, no request is made and the local
        // result is the only callback.
        if (!list.isEmpty() || checkRetrieveUserInfo) {
            // list may be empty here when only the user is missing; getRemoteBody then fills in
            // the user.
            repository.getRemote(userId, userRoleType, list, imCallback);
        }
    }

    /**
     * Static, with no this or target in its join point; the advice receives the callback and the
     * map.
     */
    private static void notifyGetResult(UserInfoCallback imCallback, Map map) {
        try {
            JoinPoint point = Factory.makeJP(notifyGetResultPart, null, null, imCallback, map);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {imCallback, map, point};
            aspect.around(new NotifyGetResultClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * true marks a local result; notifyBundleResult passes false for server data.
     */
    static final void notifyGetResultBody(UserInfoCallback imCallback, Map map, JoinPoint joinPoint) {
        imCallback.onSuccess(map, true);
    }

    /**
     * friendList must be non-null and mutable, because getRemoteBody calls isEmpty on it and may
     * add to it. getAsyncBody always passes a fresh ArrayList.
     */
    public void getRemote(final String userId, final String userRoleType, final List<FriendRoleInfo> friendList, final UserInfoCallback imCallback) {
        try {
            JoinPoint point = Factory.makeJP(getRemotePart, this, this, new Object[]{userId, userRoleType, friendList, imCallback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userId, userRoleType, friendList, imCallback, point};
            aspect.around(new GetUserInfoRemoteClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final void getRemoteBody(final UserInfoRepository repository, final String userId, final String userRoleType, final List<FriendRoleInfo> friendList, final UserInfoCallback imCallback, JoinPoint joinPoint) {
        // An empty list gets the user's own id and role as its single entry, so a request is never
        // sent with no entries. Example: when only "u1,2" is missing, the request lists (u1,2).
        if (friendList.isEmpty()){
            FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
            friendRoleInfo.setFriendUserId(userId);
            friendRoleInfo.setFriendRoleType(userRoleType);
            friendList.add(friendRoleInfo);
        }
        // The gateway response is parsed into a FriendUserInfoBundle, which carries the main
        // user's JSON and a list of friend JSONs.
        RequesterAspect.batchGetImUserInfo(userId, userRoleType, friendList, new ServerCallBack<FriendUserInfoBundle>(new GateWayResponseParser<>(FriendUserInfoBundle.class)) {
            @Override
            public void onSuccess(int code, final FriendUserInfoBundle result) {
                super.onSuccess(code, result);
                // A null body reports code -2 with a NullPointerException; a transport failure
                // reports code -1 in onFailure. Callers can tell the two cases apart by the code.
                if (result == null) {
                    imCallback.onFail(-2, "", new NullPointerException("data is null"));
                    return;
                }
                // Moves parsing and DB writes off the callback's thread and onto the disk
                // executor.
                ThreadExecutor.runOnDisk(() -> handleBundle(result,imCallback));
            }

            // Keys come from each JSON's own userId and userRoleType fields, not from the request.
            // A friend missing from the response is therefore neither marked loaded nor saved, and
            // is asked for again on the next get.
            private void handleBundle(FriendUserInfoBundle result, UserInfoCallback callback) {
                final Map<String, JSONObject> map = new HashMap<>();
                if (result.getUserInfo() != null) {
                    JSONObject userInfo = result.getUserInfo();
                    String key = getKey(userInfo.getString("userId"),userInfo.getString("userRoleType"));
                    map.put(key,userInfo);
                    // contains is checked before add so that a key returned twice stays in the
                    // list once.
                    if ( ! accessLoadedKeys(repository).contains(key))
                        accessLoadedKeys(repository).add(key);
                    // Only the main user's JSON updates the ban set; the banList fields of friend
                    // entries are ignored.
                    accessSaveBanZaldevexFlag(repository, userInfo);
                }
                if (result.getFriendUserInfoList() != null) {
                    for (JSONObject userInfo : result.getFriendUserInfoList()) {
                        String key =getKey(userInfo.getString("userId"),userInfo.getString("userRoleType"));
                        map.put(key,userInfo);
                        if ( ! accessLoadedKeys(repository).contains(key))
                            accessLoadedKeys(repository).add(key);
                    }
                }
                // All entries are saved in one batch before the UI callback is posted. An empty
                // bundle saves an empty list and still reports an empty map.
                accessSaveToDisk(repository, map);
                ThreadUtils.runOnUI(()->{
                    notifyBundleResult(callback,map);
                });
            }

            private void notifyBundleResult(UserInfoCallback callback, Map<String, JSONObject> map) {
                // false marks server data, so the UI can tell it apart from the first, local
                // callback.
                callback.onSuccess(map, false);
            }

            @Override
            public void onFailure(Throwable e) {
                imCallback.onFail(-1, "", e);
            }
        });
    }


    /**
     * This runs on the caller's thread and does not touch loadedKeys, so a later get still fetches
     * this key from the server.
     */
    public void save(final JSONObject userInfo) {
        try {
            JoinPoint point = Factory.makeJP(savePart, this, this, userInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userInfo, point};
            aspect.around(new SaveClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final void saveBody(UserInfoRepository repository, final JSONObject userInfo, JoinPoint joinPoint) {
        final Map<String, JSONObject> map = new HashMap<>();
        // If userId or userRoleType is absent, fastjson's getString returns null and the key
        // contains the text "null". A null userInfo throws here.
        map.put(
                getKey(userInfo.getString("userId"),userInfo.getString("userRoleType"))
                , userInfo
        );
        repository.saveToDisk(map);
    }

    private void saveToDisk(final Map<String, JSONObject> newData) {
        try {
            JoinPoint point = Factory.makeJP(saveToDiskPart, this, this, newData);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, newData, point};
            aspect.around(new SaveToDiskClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each map entry becomes one entity holding its key and the entry's toJSONString. All entities
     * go to the DAO in a single insert call, and an empty map yields an empty list.
     */
    static final void saveToDiskBody(UserInfoRepository repository, final Map<String, JSONObject> newData, JoinPoint joinPoint) {
        List<IMUserInfoEntity> list = new ArrayList<>();
        for (String key : newData.keySet()) {
            IMUserInfoEntity data = new IMUserInfoEntity();
            data.setKey(key);
            data.setData(newData.get(key).toJSONString());
            list.add(data);
        }
        repository.userInfoDao.insert(list);
    }

    /**
     * Used by every lookup, save and load check, so any change to the format orphans existing DB
     * rows and loadedKeys entries.
     */
    public static String getKey(String uId, String role) {
        try {
            JoinPoint point = Factory.makeJP(getKeyPart, null, null, uId, role);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {uId, role, point};
            return (String) aspect.around(new GetKeyClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Example: uId "u1" and role "2" give "u1,2"; a null part becomes "null".
     */
    static final String getKeyBody(String uId, String role, JoinPoint joinPoint) {
        return uId + "," + role;
    }


    /**
     * Renames the user locally only; nothing in this path contacts the server, and there is no
     * failure callback.
     */
    public void modifyImUserInfo(final String userId, final String userRoleType, final String name,final UserInfoCallback imCallback) {
        try {
            JoinPoint point = Factory.makeJP(modifyImUserInfoPart, this, this, new Object[]{userId, userRoleType, name, imCallback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userId, userRoleType, name, imCallback, point};
            aspect.around(new ModifyImUserInfoClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * The DB work runs in modifyImUserInfoAsync, handed to ThreadExecutor.runOnDisk.
     */
    static final void modifyImUserInfoBody(final UserInfoRepository repository, final String userId, final String userRoleType, final String name,final UserInfoCallback imCallback,JoinPoint joinPoint) {
        ThreadExecutor.runOnDisk(() -> repository.modifyImUserInfoAsync(userId,userRoleType,name,imCallback));
    }

    private void modifyImUserInfoAsync(String userId, String userRoleType, String name, UserInfoCallback imCallback) {
        try {
            JoinPoint point = Factory.makeJP(modifyImUserInfoAsyncPart, this, this, new Object[]{userId, userRoleType, name, imCallback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userId, userRoleType, name, imCallback, point};
            aspect.around(new ModifyImUserInfoAsyncClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final void modifyImUserInfoAsyncBody(UserInfoRepository repository, String userId, String userRoleType, String name, UserInfoCallback imCallback,JoinPoint joinPoint) {
        String key = getKey(userId, userRoleType);
        IMUserInfoEntity imUserInfoEntity = repository.userInfoDao.query(key);
        Map<String, JSONObject> map = new HashMap<>();
        UserInfo userInfo;
        // With no stored row, a fresh UserInfo holding only id, role and name is created.
        // Otherwise the stored JSON is mapped onto UserInfo and only the name changes.
        if (imUserInfoEntity == null) {
            imUserInfoEntity = new IMUserInfoEntity();
            imUserInfoEntity.setKey(key);
            userInfo = new UserInfo();
            userInfo.setUserId(userId);
            userInfo.setUserRoleType(userRoleType);
            userInfo.setName(name);
        } else {
            userInfo = JSON.parseObject(imUserInfoEntity.getData(),UserInfo.class);
            userInfo.setName(name);
        }
        // The row is written back with the same key, whether it is new or already existed.
        imUserInfoEntity.setData(JSON.toJSONString(userInfo));
        repository.userInfoDao.insert(imUserInfoEntity);
        // The string just written is parsed again, so the callback gets a JSONObject of the same
        // shape the DB holds.
        map.put(key, JSON.parseObject(imUserInfoEntity.getData()));
        // Success is posted on the UI thread with flag true, the same as local results from get.
        ThreadUtils.runOnUI(()->{
            notifyUiSuccess(imCallback,map);
        });
    }

    /**
     * Static, like notifyGetResult; the advice sees only the callback and the map.
     */
    private static void notifyUiSuccess(UserInfoCallback imCallback, Map map) {
        try {
            JoinPoint point = Factory.makeJP(notifyUiSuccessPart, null, null, imCallback, map);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {imCallback, map, point};
            aspect.around(new NotifyUiSuccessClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final void notifyUiSuccessBody(UserInfoCallback imCallback, Map map, JoinPoint joinPoint) {
        imCallback.onSuccess(map, true);
    }

    private void saveBanZaldevexFlag(final JSONObject userInfo) {
        try {
            JoinPoint point = Factory.makeJP(saveBanZaldevexFlagPart, this, this, userInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userInfo, point};
            aspect.around(new SaveBanZaldevexFlagClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Example: a banList of [3, "a"] stores {"3", "a"}, because String.valueOf turns each element
     * into text. A missing banList stores an empty set, which clears earlier flags.
     */
    static final void saveBanZaldevexFlagBody(UserInfoRepository repository, final JSONObject userInfo,JoinPoint joinPoint) {
        Set<String> set = new HashSet<>();
        JSONArray jsonArray = userInfo.getJSONArray("banList");
        if (jsonArray != null) {
            for (Object key : jsonArray) {
                set.add(String.valueOf(key));
            }
        }
        // The preference name and key must match those read in getBanZaldevexFlag. The field is
        // set afterwards, so later reads skip the preferences.
        PreferenceUtils.getInstance("im_user_info").putStringSet("ban_zaldevex_flag", set);
        repository.banZaldevexFlag = set;
    }

    /**
     * Loads from the "im_user_info" preferences at most once, defaulting to an empty set. Later
     * calls return the same set until saveBanZaldevexFlag replaces it.
     */
    public Set<String> getBanZaldevexFlag() {
        if (banZaldevexFlag != null) {
            return banZaldevexFlag;
        } else {
            PreferenceUtils preferenceUtils = PreferenceUtils.getInstance("im_user_info");
            // The empty HashSet is the default when nothing is stored yet; the result is cached in
            // the field.
            banZaldevexFlag = preferenceUtils.getStringSet("ban_zaldevex_flag", new HashSet<String>());
            return banZaldevexFlag;
        }
    }

    // Rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Used by every wrapper in the outer class as throw sneakyThrow(e).
        throw (T) thrown;
    }
}
