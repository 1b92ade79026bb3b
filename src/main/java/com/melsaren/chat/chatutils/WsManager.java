/*
 * Keeps one process-wide WebSocket chat connection. connect builds the URL from the base address
 * plus the token and connects asynchronously, and a WsListener reacts to connection events and
 * incoming JSON. Those events drive the state held in mStatus: success starts a 10-second ping
 * loop, while failure or disconnection schedules a reconnect with a growing delay on the
 * main-thread handler. Outgoing chat, revoke and mute commands are serialized with Gson and sent
 * as text frames. Incoming pushes are sorted by code into local broadcasts, database inserts and
 * EventBus notifications. initApplicaiton and setToken must run before connect, because the
 * network check and the URL depend on them.
 */
package com.melsaren.chat.chatutils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.orhanobut.logger.Logger;
import com.melsaren.chat.dbmanager.SQLiteTemplate;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;

public class WsManager {
    private String TAG = "WsManager";
    //重连最小间隔
    private long minInterval = 3000;
    //重连最大间隔
    private long maxInterval = 60000;
    public static String DEF_URL = "ws://ws.chat.example/wss?token=" ;//tests and the start command point it at 127.0.0.1
    /**
     * Connect timeout in milliseconds, handed to createSocket.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int REQUEST_TIMEOUT = 10000;
    private static final int FRAME_QUEUE_SIZE = 5;

    private String token ;
    private String url;
    private WebSocket ws;
    public String userId;
    /**
     * Action of the local broadcast sent whenever a push should make chat screens refresh.
     */
    public static final String MSG_UPDATE_INTENT = "com.yiwang.yichat.update";
    public String userHead ;
    public String userName ;
    private WsListener mListener;
    private Application WsApplication;

    {
        // Instance initializer, so the map exists before the private constructor runs.
        callbacks = new HashMap<>();
    }

    public void initApplicaiton(Application application) {
        // Required before any network check, since isNetConnect and NetStatusReceiver read the
        // system connectivity service through this Application.
        WsApplication = application;
    }

    /*私有化for单例*/
    private WsManager() {
    }

    public void setToken(String token, String userId) {
        // The token is appended to DEF_URL on every connect, and userId is parsed as an int when
        // mute pushes are matched against the current user.
        this.token = token;
        this.userId = userId;
    }

    /*建立连接*/
    public void connect() {
        try {
            url =  DEF_URL + token ;
            // connectAsynchronously returns at once, and the outcome arrives later through
            // WsListener.onConnected or onConnectError. A fresh listener is stored in mListener so
            // disconnect can detach it.
            ws = new WebSocketFactory()
                    .createSocket(url, CONNECT_TIMEOUT)
                    .setFrameQueueSize(FRAME_QUEUE_SIZE)//设置帧队列最大值为5
                    .setMissingCloseFrameAllowed(false)//设置不允许服务端关闭连接却未发送关闭帧
                    .addListener(mListener = new WsListener())//添加回调监听
                    .connectAsynchronously();//异步连接
            // Marks the attempt as pending, so reconnect will not schedule a second attempt until
            // a listener callback moves the status away from CONNECTING.
            setStatus(WsStatus.CONNECTING);
            Log.d(TAG, "第一次连接");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setStatus(WsStatus status) {
        mStatus = status;
    }

    private WsStatus getStatus() {
        return mStatus;
    }

    /**
     * 不再接收消息并且关闭连接
     */
    public void disconnect() {
        if (ws != null) {
            // The listener is removed first so that the onDisconnected callback triggered by
            // ws.disconnect below does not call reconnect and reopen the connection.
            ws.removeListener(mListener);//主动断开：不再重连
            cancelReconnect();
            cancelHeartbeat();
            ws.disconnect();
        }
    }

    private void notifyNotifaction(String title,String msg){
        NoticatingBean bean = new NoticatingBean();
        bean.setMsg(msg);
        bean.setTitle(title);
        // Posted on the default EventBus, so whichever subscriber handles NoticatingBean decides
        // how the notification is shown.
        EventBus.getDefault().post(bean);
    }
    /*从此开启心跳机制*/
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG,"心跳请求");
            // Sends a JSON ping and then posts itself again, so once started the ping repeats
            // every HEARTBEAT_INTERVAL on the main thread until cancelHeartbeat removes it.
            ws.sendText("{\"type\": \"ping\"}");
            mHandler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };

    /**
     * 授权
     */
    private void doAuth() {
        // Sends a ONE_CHAT request with an empty payload. Only its success callback moves the
        // status to AUTH_SUCCESS and starts the ping loop.
        sendReq(null, 1, new ICallback() {
            @Override
            public void onSuccess(Object o) {
                //授权成功
                Log.d(TAG, "授权成功");
                setStatus(WsStatus.AUTH_SUCCESS);
                //开启心跳
                startHeartbeat();
            }
            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**用于延迟同步数据*/
    private void delaySyncData(){
        // Runs on the main looper 300 ms later and sends the same empty ONE_CHAT request that
        // doAuth sends.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendReq(null, 1, new ICallback() {
                    @Override
                    public void onFail(String msg) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }
                });
            }
        },300);
    }
    private static final long HEARTBEAT_INTERVAL = 10000;//10秒
    private int heartbeatFailCount = 0;

    private void startHeartbeat() {
        mHandler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL);
    }

    private void cancelHeartbeat() {
        heartbeatFailCount = 0;
        // Removing heartbeatTask from the handler stops the self-reposting ping chain, because a
        // removed task never posts its next run.
        mHandler.removeCallbacks(heartbeatTask);
    }

    //连接状态
    private WsStatus mStatus;

    public enum WsStatus {
        CONNECT_SUCCESS,//连接成功
        CONNECT_FAIL,//连接失败
        CONNECTING,//正在连接
        AUTH_SUCCESS//授权成功
    }

    //当前重连的次数
    private int reconnectCount = 0;

    public void reconnect() {
        // When there is no network the count is reset, so the next attempt after connectivity
        // returns through NetStatusReceiver starts again at the shortest delay.
        if (!isNetConnect()) {
            //因为要监听网络状态自动重连，所以没网络时，不会走下来
            reconnectCount = 0;
            Log.d(TAG, "重连失败网络不可用");
            return;
        }
        if (TextUtils.isEmpty(token)) {//没token直接不处理
            return;
        }
        // Only a closed socket that has no attempt pending is rescheduled, so onConnectError and
        // onDisconnected each set CONNECT_FAIL before calling here.
        if (ws != null && !ws.isOpen() && getStatus() != WsStatus.CONNECTING) {
            //重连机制
            reconnectCount++;
            setStatus(WsStatus.CONNECTING);
            cancelHeartbeat();//取消心跳
            long reconnectTime = minInterval;
            if (reconnectCount > 3) {
                url =  DEF_URL + token;//仍带token，重连后保持登录
                //计算reconnectTime
                reconnectTime =(reconnectCount-2)* minInterval;
                // From count 23 on, (23-2)*3000 = 63000 ms exceeds the bound, so every later
                // attempt waits 60000 ms.
                if (reconnectTime > maxInterval) {
                    //超出最大间隔后,以最大间隔进行重连
                    reconnectTime = maxInterval;
                }
            }
            Log.d(TAG, "准备开始第%d次重连,重连间隔%d -- url:%s" + reconnectCount + reconnectTime + url);
            mHandler.postDelayed(mReconnectTask, reconnectTime);
        }
    }

    private void cancelReconnect() {
        // Resetting the count here means the next failure after a success starts the backoff again
        // at minInterval.
        reconnectCount = 0;
        mHandler.removeCallbacks(mReconnectTask);
    }

    private Runnable mReconnectTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Replaces ws and mListener with a new socket and listener on the stored url. The
                // result is again reported through WsListener, which either ends the cycle or
                // calls reconnect once more.
                ws = new WebSocketFactory()
                        .createSocket(url, CONNECT_TIMEOUT)
                        .setFrameQueueSize(FRAME_QUEUE_SIZE)//设置帧队列最大值为5
                        .setMissingCloseFrameAllowed(false)//设置不允许服务端关闭连接却未发送关闭帧
                        .addListener(mListener = new WsListener())//添加回调监听
                        .connectAsynchronously();//异步连接
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };



    /**
     * 以请求类型重新发送请求
     *
     * @param request
     * @param action
     * @param callback
     */
    private void timeoutHandle(Request request, Action action, ICallback callback, long timeout) {
        sendReq(request.getType(),1,callback);
    }


    /**
     * 消息序号,以开机时长为初值自增
     */
    private AtomicLong seqId = new AtomicLong(SystemClock.uptimeMillis());

    private final int SUCCESS_HANDLE = 1;
    private final int ERROR_HANDLE = 2;

    /**
     * Bound to the main looper, so heartbeat, reconnect and delayed-sync tasks and callback
     * deliveries all run on the UI thread. The message what selects onSuccess or onFail, and
     * onFail expects the data to be a String.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS_HANDLE) {
                CallbackDataWrapper successWrapper = (CallbackDataWrapper) msg.obj;
                successWrapper.getCallback().onSuccess(successWrapper.getData());
            } else if (msg.what == ERROR_HANDLE) {
                CallbackDataWrapper errorWrapper = (CallbackDataWrapper) msg.obj;
                errorWrapper.getCallback().onFail((String) errorWrapper.getData());
            }
        }
    };

    /**
     * Single background thread that runs the timeout tasks from enqueueTimeout one after another.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Pending requests keyed by sequence id. enqueueTimeout removes an entry when its delay
     * expires.
     */
    private Map<Long, CallbackWrapper> callbacks;



    /**
     * 发送撤回消息
     *
     */
    public void sendChehuiMag(int id) {
        // Single-chat revoke: carries only the message id, is sent with no network check, and
        // needs ws to exist, so connect must have run first.
        CheHuiMsgBean cheHuiMsgBean =new CheHuiMsgBean();
        cheHuiMsgBean.setType("one_revoke_chat");
        CheHuiMsgBean.DataDTO dataDTO = new CheHuiMsgBean.DataDTO();

        dataDTO.setChat_cont_id(id);
        cheHuiMsgBean.setData(dataDTO);
        Log.d(TAG, "发送的撤回消息 : %s" +new Gson().toJson(cheHuiMsgBean));
        ws.sendText(new Gson().toJson(cheHuiMsgBean));
    }
    //群聊撤回消息
    public void sendChehuiMag(int id ,String room_id) {
        // Group revoke: the same shape as the single-chat one, plus the room id.
        ManagerChehuiBean managerChehuiBean =new ManagerChehuiBean();
        managerChehuiBean.setType("group_revoke_chat");
        ManagerChehuiBean.DataDTO dataDTO = new ManagerChehuiBean.DataDTO();

        dataDTO.setChat_cont_id(id);
        dataDTO.setRoom_id(room_id);
        managerChehuiBean.setData(dataDTO);
        Log.d(TAG, "发送的撤回消息 : %s" +new Gson().toJson(managerChehuiBean));
        ws.sendText(new Gson().toJson(managerChehuiBean));
    }

    /**
     * 群主禁言指令
     *
     *
     * type	string	推送类型，固定：no_chat_user
     * user_id	string	被禁言用户id
     * room_id	string	被禁言的房间id
     * time	integer	禁言时长(秒)
     * type	integer	禁言类型:1=禁言,2=解除禁言
     */
    public void sendJinYanMag(String user_id ,String room_id,int type,int time ) {
        // The payload type field carries the mute or unmute choice, while the outer type is the
        // fixed no_chat_user command.
        JinyanBean jinyanBean =new JinyanBean();
        jinyanBean .setType("no_chat_user");
        JinyanBean.DataDTO dataDTO = new JinyanBean.DataDTO();
        dataDTO.setUser_id(user_id);
        dataDTO.setRoom_id(room_id);
        dataDTO.setTime(time);
        dataDTO.setType(type);
        jinyanBean .setData( dataDTO);
        Log.d(TAG, "发送的撤回消息 : %s" +new Gson().toJson(jinyanBean));
        ws.sendText(new Gson().toJson(jinyanBean));
    }
    /**
     * 发送普通消息
     *
     */
    public <T> void sendReq(T req, int msgType, final ICallback callback) {
        if (!isNetConnect()) {
            // With no network the callback fails at once on the calling thread and nothing is
            // sent. Elsewhere in this method the callback is never invoked.
            callback.onFail("网络不可用");
            return;
        }
        RequestChildBean requestChildBean =new RequestChildBean();
        if (req!=null){

            // A non-null req must be a ChatBean or the cast throws. A null req, as used by doAuth,
            // sends an empty child bean with no sequence id.
            ChatBean requestBean= (ChatBean) req;
            requestChildBean.setContent(requestBean.getContent());
            requestChildBean.setTo_id(requestBean.getTo_id());
            requestChildBean.setSq_id(seqId.getAndIncrement() + "");
            requestChildBean.setCont_type(msgType);
            // The server-facing room_id is taken from the bean's chat_id, and msgType becomes
            // cont_type.
            requestChildBean.setRoom_id(requestBean.getChat_id());
        }
        Request request =  new Request.Builder()
                .type(Action.ONE_CHAT.getAction())
                .data(requestChildBean)
                .build();
        Log.d(TAG, "发送普通文本消息 : %s" +new Gson().toJson(request));
        ws.sendText(new Gson().toJson(request));
    }


    /**
     * 发送群聊消息
     *
     */
    public <T> void sendGroupReq(T req, int msgType, final ICallback callback) {
        if (!isNetConnect()) {
            callback.onFail("网络不可用");
            return;
        }
        RequestChildBean requestChildBean =new RequestChildBean();
        if (req!=null){
            // The same field mapping as sendReq, so a group message also consumes one sequence
            // number.
            ChatBean requestBean= (ChatBean) req;
            requestChildBean.setContent(requestBean.getContent());
            requestChildBean.setTo_id(requestBean.getTo_id());
            requestChildBean.setSq_id(seqId.getAndIncrement() + "");
            requestChildBean.setCont_type(msgType);
            requestChildBean.setRoom_id(requestBean.getChat_id());
        }
        Request request =new Request.Builder()
                .type(Action.Group_CHAT.getAction())
                .data(requestChildBean)
                .build();
        Log.d(TAG, "发送普通文本消息 : %s" +new Gson().toJson(request));

        ws.sendText(new Gson().toJson(request));

    }
    /**
     * 超时处理
     *
     * @param seqId
     * @return
     */
    private ScheduledFuture enqueueTimeout(final long seqId, long timeout) {
        // After timeout milliseconds, the entry for seqId is removed and onTimeout is reported
        // only if it was still present. A missing entry makes the task do nothing.
        return executor.schedule(new Runnable() {
            @Override
            public void run() {
                CallbackWrapper wrapper = callbacks.remove(seqId);
                if (wrapper != null) {
                    wrapper.getCallback().onTimeout(wrapper.getRequest(), wrapper.getAction());
                }
            }
        }, timeout, TimeUnit.MILLISECONDS);
    }

    /**
     * 判断网络是否可用,
     *
     * @return true 可用
     */
    private boolean isNetConnect() {
        boolean isNetConnect = false;
        // Throws a NullPointerException if initApplicaiton has not been called, since
        // WsApplication is dereferenced directly.
        ConnectivityManager connectivityManager = (ConnectivityManager) WsApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Requires an active network that reports both isConnected and the CONNECTED state. A
            // null ConnectivityManager leaves the result false.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()
                    && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) { // connected to the internet
                isNetConnect = true;
            } else {
                isNetConnect = false;
            }
        }
        return isNetConnect;
    }



    /**
     * 网络切换监听
     */
    public class NetStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // An inner class, so it reads the enclosing instance's WsApplication. Reconnection
            // always goes through the singleton.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) WsApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Only checks isAvailable here, because reconnect repeats the stricter
                // isNetConnect test and returns early if the network is still down.
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {//可用
                    Logger.t("WsManager").d("监听到可用网络切换,调用重连方法");
                    WsManager.getWsManger().reconnect();
                }
            }
        }
    }
    /**
     * 异常
     */
    public enum ErrorCode {
        BUSINESS_EXCEPTION("业务异常"),//业务异常
        PARSE_EXCEPTION("数据格式异常"),//解析异常
        DISCONNECT_EXCEPTION("连接断开");//连接断开

        private String msg;

        /**
         * Enum constants are single shared instances, so setMsg changes the message seen by every
         * user of that constant.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        ErrorCode(String msg) {
            this.msg = msg;

        }
    }

    public interface IWsCallback<T> {


        /**
         * Three distinct outcomes: a result, a server-side error with the originating request and
         * action, or no reply in time.
         */
        void onSuccess(T data);

        void onError(String msg, Request req, Action action);

        void onTimeout(Request req, Action action);


    }

    /*内部WebSocket 监听 */
    private class WsListener extends WebSocketAdapter {

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            Log.d(TAG,"接受消息内容:"+text);
            // Every frame is first parsed as a generic Response to read its code. Matching
            // branches then parse the same text again as ResponseChat to get a typed ChatBean.
            Response response =new Gson().fromJson(text,Response.class);
            // A list result is checked first, so any list-shaped result falls into this branch
            // whatever its code, and it triggers no broadcast.
            if (response.getResult() instanceof List){
                if (response.getCode()==105){
                }else if (response.getCode()==601){
                }
            } else if (response.getCode()==601){

            }else if (response.getCode()==604){//禁言推送
                ResponseChat  responseChat =new Gson().fromJson(text,ResponseChat.class);
                 ChatBean chatBean = responseChat.getResult();
                Log.d(TAG, "receiverMsg:禁言推送"+chatBean.getUser_id());
                  // Integer.parseInt throws if userId is null or not numeric. A refresh is
                  // broadcast only when the muted user is the current one.
                  if ( chatBean.getUser_id()==Integer.parseInt(userId)){
                      LocalBroadcastManager.getInstance(WsManager.getWsManger().WsApplication).sendBroadcast(new Intent(MSG_UPDATE_INTENT));
                  }
            }
            else if (response.getCode()==605){//解除禁言推送
                ResponseChat  responseChat =new Gson().fromJson(text,ResponseChat.class);
                ChatBean chatBean = responseChat.getResult();
                Log.d(TAG, "receiverMsg:解除禁言推送"+chatBean.getUser_id());
                if ( chatBean.getUser_id()==Integer.parseInt(userId)){
                    LocalBroadcastManager.getInstance(WsManager.getWsManger().WsApplication).sendBroadcast(new Intent(MSG_UPDATE_INTENT));
                }
            }
            else if (response.getCode()==10001){//问题消息撤回
                Log.d(TAG, "问题消息撤回原因:"+ response.getMsg());
            } else {//新消息
                ResponseChat  responseChat =new Gson().fromJson(text,ResponseChat.class);
                ChatBean chatBean = responseChat.getResult();
                Log.d(TAG, "需要处理消息:"+"接受到新消息");
                // Code 200 refreshes only when the returned bean carries a non-empty sq_id, and
                // stores nothing.
                if (response.getCode()==200) {
                    if (!TextUtils.isEmpty(chatBean.getSq_id())) {
                        Log.d(TAG, "通知更新页面:"+"接受到新消息");
                        LocalBroadcastManager.getInstance(WsManager.getWsManger().WsApplication).sendBroadcast(new Intent(MSG_UPDATE_INTENT));
                    }
                }else {
                    // Any other code is treated as a new incoming message. The screens are told to
                    // refresh, chat_id is rebuilt from room_id, the row is stored and a
                    // notification event is posted.
                    LocalBroadcastManager.getInstance(WsManager.getWsManger().WsApplication).sendBroadcast(new Intent(MSG_UPDATE_INTENT));
                    // Room_id is copied into chat_id because outgoing messages map chat_id to
                    // room_id, so stored rows share one key.
                    chatBean.setChat_id(chatBean.getRoom_id()+"");
                    Log.d(TAG, "receiverMsg:"+new Gson().toJson(chatBean));
                    SQLiteTemplate.insertChat(chatBean);
                    notifyNotifaction(chatBean.getName(),chatBean.getContent());
                }

            }

        }
        @Override
        public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
            super.onSendError(websocket, cause, frame);
            Log.e(TAG,"onSendError");
        }

        @Override
        public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception {
            super.onTextMessageError(websocket, cause, data);
            Log.e(TAG,"onSendError");
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            Log.d(TAG, "连接成功");
            // Moving off CONNECTING and resetting the reconnect count lets a later drop start
            // fresh backoff, and the ping loop starts here rather than after auth.
            setStatus(WsStatus.CONNECT_SUCCESS);
            cancelReconnect();
            startHeartbeat();
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            Log.d(TAG, "连接错误");
            // Must leave CONNECTING before reconnect runs, otherwise reconnect's status guard
            // would skip scheduling the next attempt.
            setStatus(WsStatus.CONNECT_FAIL);
            reconnect();
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            Log.d(TAG, "断开连接");
            // Only reached while the listener is still attached. After disconnect removes it, this
            // callback does not fire for that socket.
            setStatus(WsStatus.CONNECT_FAIL);
            reconnect();
        }


    }


    /**
     * Volatile so that the double-checked read in getWsManger sees a fully built instance.
     */
    private static volatile WsManager wsManger;

    public static WsManager getWsManger() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the check inside
        // the lock stops two threads from both creating an instance.
        if (wsManger == null) {
            synchronized (WsManager.class) {
                if (wsManger == null) {
                    wsManger = new WsManager();
                }
            }
        }
        return wsManger;
    }
}
