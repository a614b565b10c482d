/*
 * Declares the functions and the single event that the component exposes to the runtime through
 * its annotations, with the bodies supplied by u5357u5babu5b50u58a8Impl. Most bodies build an HTTP
 * query, fetch the reply and pull values out of it by text markers. Results are plain strings,
 * string arrays, booleans or byte arrays, and results with several parts are joined with ^, ||, -
 * or angle brackets rather than returned as objects.
 */
package com.e4a.runtime.components.impl.android.u5357u5babu5b50u58a8u7c7bu5e93;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface u5357u5babu5b50u58a8 extends Component {

    @SimpleFunction
    String 百度音乐搜歌(String name,String page);

    @SimpleFunction
    String 百度音乐ID取详细详细(String id);

    @SimpleFunction
    String 发送邮件(String user ,String Password,String email,String topic,String fl);

    @SimpleFunction
    String[] 取源码记录数组();

    @SimpleFunction
    String 取网络指定文本(String password);

    @SimpleFunction
    boolean 发送文本(String fl, String password);

    @SimpleFunction
    String[] 虾米搜歌(String song);

    @SimpleFunction
    String 取全民信息(String url);

    @SimpleFunction
    String 取全民所有歌曲及那啥(String url);

    @SimpleFunction
    String 播放页面取歌地址(String yemian);

    /**
     * This is the only event. The implementation fires it once per parsed work entry while
     * 取全民所有歌曲及那啥 pages through the results, so one function call can lead to many handler calls.
     */
    @SimpleEvent
    void 取全民所有歌曲及那啥返回事件(String ImageSource, String play_count, String coment_count, String gift_count, String Location, String Text);

    @SimpleFunction
    byte[] 取网络文件(String wangzhi);

    @SimpleFunction
    String 与机器人聊天(String msg,String key);

    @SimpleFunction
    byte[] 取全民头像(String wangzhi);

    @SimpleFunction
    byte[] 取条码图片(String TM);

    @SimpleFunction
    String 文本取中间(String wb, String LeftText, String RightText);

    @SimpleFunction
    boolean 是否有汉字(String ziqu);

    /**
     * The 用户系统_ functions share one pattern: token and uid come from the msg^token^uid text that
     * 用户系统_登录 returns, and item names and values travel Base64-encoded with their padding removed.
     */
    @SimpleFunction
    String 用户系统_资料查询(String uid, String shuxing);

    @SimpleFunction
    String 用户系统_更新资料(String token, String uid, String shuxing, String text);

    @SimpleFunction
    String 用户系统_用户数据_查询(String token, String uid, String shuxing);

    @SimpleFunction
    String 用户系统_用户数据_更新(String token, String uid, String shuxing, String text);

    @SimpleFunction
    String 用户系统_注册(String username, String password, String email);

    @SimpleFunction
    String 用户系统_改密(String username, String oldPassword, String newPassword);

    @SimpleFunction
    String 用户系统_找回密码(String username);

    @SimpleFunction
    String 用户系统_登录(String username, String password);

    @SimpleFunction
    String 用户系统_删除资料(String token, String uid, String shuxing);

    @SimpleFunction
    String 用户系统_用户数据_删除(String token, String uid, String shuxing);

    @SimpleFunction
    String 用户系统_验证码改密(String token, String username, String newPassword);

    /**
     * Takes no argument because the implementation always fetches the image at one fixed account
     * URL.
     */
    @SimpleFunction
    byte[] 取头像();
}
