package com.e4a.runtime.components.impl.android.u5357u5babu5b50u58a8u7c7bu5e93;

import static org.junit.Assert.*;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.events.EventDispatcher;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.StandInWebServer;

public class u5357u5babu5b50u58a8ImplTest {
    private static StandInWebServer server;
    private final u5357u5babu5b50u58a8 component = new u5357u5babu5b50u58a8Impl(new ComponentContainer() { });

    @BeforeClass
    public static void startStandIn() throws IOException {
        // Song 20 by bob is the only video. ann gets nine songs, and song i has i*10 plays, i
        // comments and i*2 gifts, so song 9 gives 90, 9 and 18.
        List<String> data = new ArrayList<>(List.of("song|20|bob|海阔&天空|5|0|0|video", "qa|hi|hello", "appkey|k1", "record|first", "record|second"));
        for (int i = 1; i <= 9; i++) {
            data.add("song|" + i + "|ann|t" + i + "|" + i * 10 + "|" + i + "|" + i * 2 + "|song");
        }
        // Port 0 lets the server take any free port, which port() reads back.
        server = new StandInWebServer(0, data);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /**
     * Throws a NullPointerException when the bytes are not a readable image, because ImageIO.read
     * then returns null.
     */
    private static int pngWidth(byte[] png) throws IOException {
        return ImageIO.read(new ByteArrayInputStream(png)).getWidth();
    }

    @Test
    public void textHelpers() {
        assertEquals("b", component.文本取中间("<a>b</a>", "<a>", "</a>"));
        // A missing start marker or a missing end marker yields an empty string.
        assertEquals("", component.文本取中间("<a>b</a>", "<c>", "</a>"));
        assertEquals("", component.文本取中间("<a>b", "<a>", "</a>"));
        assertTrue(component.是否有汉字("ab中c"));
        assertFalse(component.是否有汉字("abc1"));
    }

    @Test
    public void loginRefusesChineseBeforeAnyCall() {
        assertEquals("账号或密码不能是中文", component.用户系统_登录("用户", "pw"));
    }

    @Test
    public void songSearchesAndDetails() {
        assertEquals("||bob-海阔&天空<20>", component.百度音乐搜歌("海阔", "1"));
        assertEquals("", component.百度音乐搜歌("ann", "2"));
        assertArrayEquals(new String[] {"\"song_id\":\"20\",\"song_name\":\"海阔&天空\",\"artist_name\":\"bob\""}, component.虾米搜歌("&天空"));
        assertEquals("http://music.baidu.com/data2/20.jpg-http://music.baidu.com/data2/20.lrc<http://music.baidu.com/data2/20.mp3>",
                component.百度音乐ID取详细详细("20"));
    }

    @Test
    public void kgInfoWorksAndPlayPages() {
        assertEquals("作品: 9; 粉丝: 0", component.取全民信息("http://kg.qq.com/node/personal?uid=ann"));
        List<Object[]> events = new ArrayList<>();
        EventDispatcher.registerEventListener((source, name, args) -> events.add(args));
        // Expects nine events, one for each of ann's songs, in data order.
        component.取全民所有歌曲及那啥("http://kg.qq.com/node/personal?uid=ann");
        // The dispatcher keeps a single static listener, so clearing it keeps later events out of
        // this list.
        EventDispatcher.registerEventListener(null);
        assertEquals(9, events.size());
        assertEquals(" ", component.取全民所有歌曲及那啥("http://kg.qq.com/node/gone?uid=ann"));
        assertArrayEquals(new Object[] {"http://q2.qlogo.cn/headimg_dl?dst_uin=ann&spec=100", "90", "9", "18",
            "http://kg.qq.com/node/play?s=9&g_f=personal", "t9"}, events.get(8));
        // Song 1 is marked as a song, so only its m4a link is filled. Song 20 is a video and
        // yields the mp4.
        assertEquals("[歌]http://kg.qq.com/play/1.m4a", component.播放页面取歌地址("http://kg.qq.com/node/play?s=1&g_f=personal"));
        assertEquals("[视屏]http://kg.qq.com/play/20.mp4", component.播放页面取歌地址("http://kg.qq.com/node/play?s=20&g_f=personal"));
    }

    @Test
    public void images() throws IOException {
        assertEquals(100, pngWidth(component.取全民头像("http://kg.qq.com/node/personal?uid=ann")));
        assertEquals(100, pngWidth(component.取头像()));
        assertEquals(190, pngWidth(component.取条码图片("6901234567892")));
        assertEquals(0, component.取网络文件("http://www.anccnet.com/comm/GTIN.aspx?GTIN=123").length);
    }

    @Test
    public void mail() {
        assertEquals("发送成功", component.发送邮件("me@qq.com", "pw", "you@qq.com", "主题", "a b&c"));
        assertArrayEquals(new String[] {"me@qq.com", "you@qq.com", "主题", "a b&c"}, server.mails.get(server.mails.size() - 1));
        assertTrue(component.发送邮件("me@qq.com", "pw", "no-at", "s", "b").startsWith("发送失败"));
    }

    @Test
    public void recordsRoundTrip() {
        assertEquals("密钥错误", component.取网络指定文本("wrong"));
        assertFalse(component.发送文本("x", "wrong"));
        assertEquals("first", component.取网络指定文本("YOUR_PASSWORD"));
        // The '&', '=' and '+' characters must survive the form post and come back unchanged.
        assertTrue(component.发送文本("新的&记录=1+1", "YOUR_PASSWORD"));
        assertEquals("新的&记录=1+1", component.取网络指定文本("YOUR_PASSWORD"));
        assertArrayEquals(new String[] {"", "号1: 新的&记录=1+1\n", "号2: second\n"}, component.取源码记录数组());
    }

    @Test
    public void chat() {
        assertEquals("hello", component.与机器人聊天("hi", "k1"));
        // k2 is not among the seeded appkeys.
        assertEquals("APPKEY为空或不存在", component.与机器人聊天("hi", "k2"));
    }

    @Test
    public void userSystem() {
        // The uid is the second '^'-separated field.
        String uid = component.用户系统_注册("amy", "pw1", "amy@qq.com").split("\\^")[1];
        assertEquals("wrong user name or password^^", component.用户系统_登录("amy", "bad"));
        String[] login = component.用户系统_登录("amy", "pw1").split("\\^");
        assertEquals("success", login[0]);
        assertEquals(uid, login[2]);
        assertEquals("success", component.用户系统_更新资料(login[1], uid, "nick", "a>>b"));
        assertEquals("a>>b", component.用户系统_资料查询(uid, "nick"));
        assertEquals("success", component.用户系统_删除资料(login[1], uid, "nick"));
        assertEquals("查不到", component.用户系统_资料查询(uid, "nick"));
        assertEquals("token wrong", component.用户系统_用户数据_更新("bad", uid, "score", "9"));
        assertEquals("success", component.用户系统_用户数据_更新(login[1], uid, "score", "9"));
        assertEquals("9", component.用户系统_用户数据_查询(login[1], uid, "score"));
        assertEquals("success", component.用户系统_用户数据_删除(login[1], uid, "score"));
        assertEquals("", component.用户系统_用户数据_查询(login[1], uid, "score"));
        assertNotEquals("success", component.用户系统_改密("amy", "bad", "pw2"));
        assertEquals("success", component.用户系统_改密("amy", "pw1", "pw2"));
        // Password retrieval mails a fresh token to the registered address. mail[3], the body, is
        // that token, and the next call uses it.
        assertEquals("success", component.用户系统_找回密码("amy"));
        String[] mail = server.mails.get(server.mails.size() - 1);
        assertEquals("amy@qq.com", mail[1]);
        assertEquals("success", component.用户系统_验证码改密(mail[3], "amy", "pw3"));
        assertTrue(component.用户系统_登录("amy", "pw3").startsWith("success^"));
    }
}
