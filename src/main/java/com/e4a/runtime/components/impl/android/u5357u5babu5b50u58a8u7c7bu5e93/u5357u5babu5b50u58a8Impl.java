/*
 * Implements each component function as an HTTP fetch followed by marker-based text extraction,
 * with no JSON or HTML parser involved. The helper 文本取中间 is the core of this: it returns the text
 * between the first left marker and the next right marker, or an empty string. Because most
 * methods depend on it, an unexpected reply layout usually yields empty fields rather than an
 * exception. Query parameters go through 参数编码 for UTF-8 URL encoding, and user-system item names
 * and values are also Base64-encoded.
 */
package com.e4a.runtime.components.impl.android.u5357u5babu5b50u58a8u7c7bu5e93;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u52a0u5bc6u64cdu4f5c;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.u7f16u7801u8f6cu6362u7c7b;
import com.e4a.runtime.u7f51u7edcu64cdu4f5c;

/**
 * 本类实现组件接口的应用方法和输出事件
 */
public class u5357u5babu5b50u58a8Impl extends ComponentImpl implements u5357u5babu5b50u58a8 {



	/**
	 * Calls the same change endpoint as 用户系统_改密, but with mode=2, and it sends the token argument
	 * in the oldPassword slot; only the msg text of the reply is returned.
	 */
	@Override
	public String 用户系统_验证码改密(String token, String username, String newPassword) {
		String Url = "http://apicloud.mob.com/user/password/change?key=YOUR_MOB_APPKEY&username=" +
				参数编码(username) + "&mode=2&oldPassword=" + 参数编码(token) + "&newPassword=" + 参数编码(newPassword);
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		return 文本取中间(HTML, "msg\":\"", "\"");
	}



	@Override
	public String 用户系统_找回密码(String username) {
		String Url = "http://apicloud.mob.com/user/password/retrieve?key=YOUR_MOB_APPKEY&username=" +
				参数编码(username);
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		return 文本取中间(HTML, "msg\":\"", "\"");
	}

	@Override
	public String 用户系统_改密(String username, String oldPassword, String passwd) {
		String Url = "http://apicloud.mob.com/user/password/change?key=YOUR_MOB_APPKEY&username=" +
				参数编码(username) + "&oldPassword=" + 参数编码(oldPassword) + "&newPassword=" + 参数编码(passwd);
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		return 文本取中间(HTML, "msg\":\"", "\"");
	}


	@Override
	public String 用户系统_资料查询(String uid, String shuxing) {
		// Item names are Base64-encoded with the padding stripped, so "ab" becomes YWI= and is
		// sent as YWI. getBytes uses the platform default charset, and so does the decoding new
		// String further down.
		String Url = "http://apicloud.mob.com/user/profile/query?key=YOUR_MOB_APPKEY&uid=" +
				参数编码(uid) + "&item=" + u52a0u5bc6u64cdu4f5c.BASE64编码(shuxing.getBytes()).replace("=","");
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);

		// The probe leaves out the first letter, so a reply containing either Success or success
		// passes. Any other reply returns the fixed text 查不到 instead of a decoded value.
		if (u6587u672cu64cdu4f5c.寻找文本(HTML, "ucces", 0) != -1) {
			HTML = 文本取中间(HTML, "result\":\"", "\"");
			return new String(u52a0u5bc6u64cdu4f5c.BASE64解码(HTML));
		} else {
			return "查不到";
		}
	}

	@Override
	public String 用户系统_用户数据_查询(String token,String uid, String shuxing) {
		String Url = "http://apicloud.mob.com/user/data/query?key=YOUR_MOB_APPKEY&token=" +
				参数编码(token) + "&uid=" + 参数编码(uid) + "&item=" + u52a0u5bc6u64cdu4f5c.BASE64编码(shuxing.getBytes()).replace("=","");
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		// Unlike 用户系统_资料查询, this method has no success check: a missing result marker gives an
		// empty string, which is then Base64-decoded as it is.
		HTML = 文本取中间(HTML, "result\":\"", "\"");
		return new String(u52a0u5bc6u64cdu4f5c.BASE64解码(HTML));
	}

	@Override
	public String 用户系统_用户数据_更新(String token, String uid, String shuxing, String text) {
		// Both the item name and its value are Base64-encoded without padding before they go into
		// the query.
		String Url = "http://apicloud.mob.com/user/data/put?key=YOUR_MOB_APPKEY&token=" +
				参数编码(token) + "&uid=" + 参数编码(uid) + "&item=" + u52a0u5bc6u64cdu4f5c.BASE64编码(shuxing.getBytes()).replace("=","") + "&value=" +
				u52a0u5bc6u64cdu4f5c.BASE64编码(text.getBytes()).replace("=","");
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		return 文本取中间(HTML, "msg\":\"", "\"");
	}

	@Override
	public String 用户系统_更新资料(String token, String uid, String shuxing, String text) {
		String Url = "http://apicloud.mob.com/user/profile/put?key=YOUR_MOB_APPKEY&token=" +
				参数编码(token) + "&uid=" + 参数编码(uid) + "&item=" + u52a0u5bc6u64cdu4f5c.BASE64编码(shuxing.getBytes()).replace("=","") + "&value=" +
				u52a0u5bc6u64cdu4f5c.BASE64编码(text.getBytes()).replace("=","");
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		return 文本取中间(HTML, "msg\":\"", "\"");
	}


	@Override
	public String 用户系统_注册(String username, String passwd, String email) {
		String Url = "http://apicloud.mob.com/user/rigister?key=YOUR_MOB_APPKEY&username=" +
				参数编码(username) + "&password=" + 参数编码(passwd) + "&email=" + 参数编码(email);
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		// The result is msg^result, so a caller splits it on ^; either part is empty when its
		// marker is absent.
		return 文本取中间(HTML, "msg\":\"", "\"") + "^" + 文本取中间(HTML, "result\":\"", "\"");
	}

	@Override
	public String 用户系统_删除资料(String token, String uid, String shuxing) {
		String Url = "http://apicloud.mob.com/user/profile/del?key=YOUR_MOB_APPKEY&token=" +
				参数编码(token) + "&uid=" + 参数编码(uid) + "&item=" + u52a0u5bc6u64cdu4f5c.BASE64编码(shuxing.getBytes()).replace("=","");
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		return 文本取中间(HTML, "msg\":\"", "\"");
	}

	@Override
	public String 用户系统_用户数据_删除(String token, String uid, String shuxing) {
		String Url = "http://apicloud.mob.com/user/data/del?key=YOUR_MOB_APPKEY&token=" +
				参数编码(token) + "&uid=" + 参数编码(uid) + "&item=" + u52a0u5bc6u64cdu4f5c.BASE64编码(shuxing.getBytes()).replace("=","");
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		return 文本取中间(HTML, "msg\":\"", "\"");
	}

	@Override
	public String 用户系统_登录(String username, String password) {
		// The request is refused before any network call when 是否有汉字 finds such characters in
		// either input.
		if (是否有汉字(username) || 是否有汉字(password)) {
			return "账号或密码不能是中文";
		}
		String Url = "http://apicloud.mob.com/user/login?key=YOUR_MOB_APPKEY&username=" +
				参数编码(username) + "&password=" + 参数编码(password);
		String HTML = u7f51u7edcu64cdu4f5c.取网页源码2(Url, "UTF-8", 4000);
		// Returns msg^token^uid, so a reply with msg ok, token T and uid 7 gives ok^T^7. The token
		// and uid are what the other 用户系统_ methods take.
		return 文本取中间(HTML, "msg\":\"", "\"") +
				"^" + 文本取中间(HTML, "token\":\"", "\"") + "^" + 文本取中间(HTML, "uid\":\"", "\"");
	}

	@Override
	public boolean 是否有汉字(String ziqu) {
		boolean zh = false;
		// Checks every char and keeps going after a hit. Chars 19968 to 40869 are U+4E00 to U+9FA5
		// in the CJK Unified Ideographs block, so only chars in that range count, and CJK
		// punctuation or other blocks do not.
		char[] c = ziqu.toCharArray();
		for (int i = 0; i < ziqu.length(); i++) {
			if (c[i] >= 19968 && c[i] <= 40869) {
				zh = true;
			}
		}
		return zh;
	}


	@Override
	public String 取全民所有歌曲及那啥(String url) {
		// The whole page is URL-decoded before the work count is searched for.
		String all = u7f16u7801u8f6cu6362u7c7b.URL解码(u7f51u7edcu64cdu4f5c.取网页源码2(url, "UTF-8", 4000), "UTF-8");
		String shareid;
		// With no & in the url, the uid runs to the end of the string, so a ^ is appended to act
		// as the right marker for 文本取中间.
		if (u6587u672cu64cdu4f5c.寻找文本(url, "&", 0) != -1) {
			shareid = 文本取中间(url, "uid=", "&");
		} else {
			url += "^";
			shareid = 文本取中间(url, "uid=", "^");
		}
		String count = 文本取中间(all, "作品: ", "; 粉丝");
		// A missing count gives 0 pages and no events; count text that is not a number makes
		// Integer.parseInt throw NumberFormatException.
		int workCount = count.isEmpty() ? 0 : Integer.parseInt(count);
		int i;
		int pageCount;
		// 每页 8 首，计算页数
		if (workCount % 8 == 0) {
			pageCount = workCount / 8;
		} else {
			pageCount = workCount / 8 + 1;
		}
		// start carries the 1-based page number i, not an item offset, with num=8 items per page.
		for (i = 1; i < pageCount + 1; i++) {
			String JSON = 文本取中间(u7f51u7edcu64cdu4f5c.取网页源码2("http://kg.qq.com/cgi/kg_ugc_get_homepage?jsonpCallback=callback1&outCharset=utf-8&from=1&type=get_ugc&start=" + i + "&num=8&share_uid="
					+ shareid, "UTF-8", 4000), "[{", "}]");
			// Entries are split on the literal },{ boundary. An empty extract still yields one
			// empty entry, which fires one event with empty fields.
			String[] works = JSON.split("\\},\\{");
			int c = 0;
			while (c < works.length) {
				String ImageSource = 文本取中间(works[c], "avatar\":\"", "\",\"");
				String play_count = 文本取中间(works[c], "play_count\":", ",\"");
				String coment_count = 文本取中间(works[c], "coment_count\":", ",\"");
				String Text;
				// Entries without a title key take their text from songname instead, and each case
				// uses its own right marker.
				if (u6587u672cu64cdu4f5c.寻找文本(works[c], "title", 0) == -1) {
					Text = 文本取中间(works[c], "songname\":\"", "\",\"ugc_id");
				} else {
					Text = 文本取中间(works[c], "title\":\"", "\",\"ugcmask");
				}
				String gift_count = 文本取中间(works[c], "gift_count\":", ",\"");
				String Location = "http://kg.qq.com/node/play?s=" + 文本取中间(works[c], "shareid\":\"", "\",\"") + "&g_f=personal";
				// The event is fired once per entry, and the method itself returns only a single
				// space.
				取全民所有歌曲及那啥返回事件(ImageSource, play_count, coment_count, gift_count, Location, Text);
				c = c + 1;
			}
		}
		return " ";
	}

	@Override
	public String 播放页面取歌地址(String yemian) {
		// The page is fetched twice, once for each marker.
		String pho = 文本取中间(u7f51u7edcu64cdu4f5c.取网页源码2(yemian, "UTF-8", 4000), "playurl\":\"", "\",");
		String video = 文本取中间(u7f51u7edcu64cdu4f5c.取网页源码2(yemian, "UTF-8", 4000), "playurl_video\":\"", "\",");
		// The audio address is used when present; otherwise the result is [视屏] plus the video
		// address, which may itself be empty.
		if (pho.isEmpty()) {
			return "[视屏]" + video;
		} else {
			return "[歌]" + pho;
		}
	}

	@Override
	public void 取全民所有歌曲及那啥返回事件(String ImageSource, String play_count, String coment_count, String gift_count, String Location, String Text) {
		// 此处调用 EventDispatcher 模块的静态函数 dispatchEvent 来触发事件
		EventDispatcher.dispatchEvent(this, "取全民所有歌曲及那啥返回事件",ImageSource, play_count, coment_count, gift_count, Location, Text);
	}

	@Override
	public String 取全民信息(String url) {
		String all = u7f51u7edcu64cdu4f5c.取网页源码2(url, "UTF-8", 4000);
		// Returns the content of the description meta tag, which is matched by its exact attribute
		// text.
		return 文本取中间(all, "itemprop=\"description\" content=\"", "\" />");
	}

	@Override
	public String 发送邮件(String user, String Password,String email, String topic, String fl) {
		// Returns the raw reply. All five arguments are URL-encoded, and the timeout is 5000
		// rather than the 4000 used elsewhere.
		return u7f51u7edcu64cdu4f5c.取网页源码2("http://api.guaqb.cn/music/yx/qq.php?user=" + 参数编码(user) +
				"&password=" + 参数编码(Password) + "&email=" + 参数编码(email) + "&bt=" + 参数编码(topic) + "&nr=" + 参数编码(fl), "UTF-8", 5000);
	}

	private static String 参数编码(String value) {
		return u7f16u7801u8f6cu6362u7c7b.URL编码(value, "UTF-8");
	}

	@Override
	public byte[] 取条码图片(String TM) {
		// TM is appended as given, without going through 参数编码.
		return 取网络文件("http://www.anccnet.com/comm/GTIN.aspx?GTIN=" + TM);
	}

	@Override
	public byte[] 取全民头像(String url) {
		// The og:url marker must match the page's spacing exactly, runs of spaces included. If the
		// marker is not found, an empty address is passed to 取网络文件.
		return 取网络文件(文本取中间(u7f51u7edcu64cdu4f5c.取网页源码2(url, "UTF-8", 4000), "<meta property=\"og:url\"          content=\"", "\" />"));
	}

	@Override
	public byte[] 取网络文件(String wangzhi) {
		return 取网页字节集(wangzhi);
	}

	@Override
	public String 文本取中间(String wb, String LeftText, String RightText) {
		// The right marker is searched for only from i2, just past the left marker. For example,
		// with 0-based positions, wb {"msg":"ok"} with left msg":" and right " gives i1 2, i2 8
		// and i3 10, so the slice of length 2 starting at 8 is ok. A missing left marker, or no
		// right marker after it, gives an empty string.
		int i1 = u6587u672cu64cdu4f5c.寻找文本(wb, LeftText, 0);
		int i2 = LeftText.length() + i1;
		int i3;
		String s;
		if (i1 == -1) {
			s = "";
		} else {
			i3 = u6587u672cu64cdu4f5c.寻找文本(wb, RightText, i2);
			if (i2 > i3 || i3 == -1)
				s = "";
			else {
				s = u6587u672cu64cdu4f5c.取文本中间(wb, i2, i3 - i2);
			}
		}
		return s;
	}

	@Override
	public String[] 取源码记录数组() {
		String hq = u7f51u7edcu64cdu4f5c.取网页源码2("http://records.example/zhijiehuoqushuju.asp", "GBK", 4000);
		// Splits the GBK page into records at each 编 character.
		return u6587u672cu64cdu4f5c.分割文本(hq, "编");
	}

	@Override
	public String[] 虾米搜歌(String song) {
		String songname = u7f51u7edcu64cdu4f5c.取网页源码2("http://www.xiami.com/web/search-songs?key=" + 参数编码(song) + "&limit=30&page=1", "GBK", 4000);
		// Drops two characters from each end of the reply before splitting at },{. For example, a
		// 9-character reply keeps its rightmost 7 characters, then the leftmost 5 of those.
		return u6587u672cu64cdu4f5c.分割文本(u6587u672cu64cdu4f5c.取文本左边(u6587u672cu64cdu4f5c.取文本右边(songname, u6587u672cu64cdu4f5c.取文本长度(songname) - 2), u6587u672cu64cdu4f5c.取文本长度(u6587u672cu64cdu4f5c.取文本右边(songname, u6587u672cu64cdu4f5c.取文本长度(songname) - 2)) - 2), "},{");
	}

	@Override
	public String 取网络指定文本(String password) {
		String hq;
		// Any value other than the fixed text returns 密钥错误 without making a request.
		if ("YOUR_PASSWORD".equals(password)) {
			hq = u7f51u7edcu64cdu4f5c.取网页源码2("http://records.example/index.asp?action=edit&id=1", "GBK", 4000);
			return 文本取中间(hq, "<textarea id=\"content\" name=\"content\" style=\"display:none;\">", "</textarea>");
		} else {
			return "密钥错误";
		}
	}

	@Override
	public boolean 发送文本(String fl, String password) {
		boolean ret = false;
		if ("YOUR_PASSWORD".equals(password)) {
			// The form body is GBK-encoded, and true is returned once this call returns, whatever
			// the server answered.
			u7f51u7edcu64cdu4f5c.发送网络数据("http://records.example/index.asp?action=edit&action2=editsave&id=1", "ovtime=&ji=%C6%D5%CD%A8&url=demo&content=" + u7f16u7801u8f6cu6362u7c7b.URL编码(fl, "GBK") + "&picture=http%3A%2F%2F&Submit2=+%D0%DE%B8%C4%CA%C2%BC%FE+", "GBK", 4000);
			ret = true;
		}
		return ret;
	}

	@Override
	public String 百度音乐搜歌(String name,String page) {

		String songs = "";
		String url = "http://musicmini.baidu.com/app/search/searchList.php?qword=" + u7f16u7801u8f6cu6362u7c7b.URL编码(name, "UTF-8") + "&ie=utf-8&page=" + page;
		String songss=u7f51u7edcu64cdu4f5c.取网页源码2(url,"UTF-8",4000);

		// Each chunk after a checkboxI marker is treated as one result, and chunks that lack id
		// are skipped.
		String[] str = u6587u672cu64cdu4f5c.分割文本(songss, "checkboxI");
		int i = 0;
		//循环
		while (i < str.length) {
			//逐行读取
			String row = str[i];
			//判断是否含有"id"
			if (u6587u672cu64cdu4f5c.寻找文本(row, "id", 0) != -1) {
				String author = 文本取中间(row, "linkArtist\" key=\"", "\">");    //歌手
				String SName = 文本取中间(row, "sName linkTitle linkMV linkCT\" key=\"", "\"");   //歌名
				String DownLd = 文本取中间(row, "id=\"", "\" type");  //歌曲ID
				String all = author + "-" + SName + "<" + DownLd + ">";  //歌手-歌名<歌曲ID>
				// Each kept song is prefixed with ||, so two hits give ||A-x<1>||B-y<2> and no
				// hits give an empty string.
				songs += "||" + all;
			}
			//移到下一行
			i += 1;
		}
		return songs;
	}

	@Override
	public String 百度音乐ID取详细详细(String id) {
		// 转义 turns each \/ in the reply into / before extraction, and the parts are joined as
		// cover-lrc<songLink>.
		String json = 转义(u7f51u7edcu64cdu4f5c.发送网络数据("http://music.baidu.com/data/music/links?songIds=" + id, "", "GBK", 4000));
		String cover = 文本取中间(json, "songPicRadio\":\"", "\"");   //专辑封面
		String lrc = 文本取中间(json, "lrcLink\":\"", "\"");     //歌词
		String songLink = 文本取中间(json, "songLink\":\"", "\"");   //MP3链接
		return cover + "-" + lrc + "<" + songLink + ">";
	}

	public static byte[] 取网页字节集(String wangzhi) {
		return u7f51u7edcu64cdu4f5c.取网络文件(wangzhi, 5000);
	}

	/**
	 * 百度音乐需要转义
	 **/
	public static String 转义(String text)
	{
		return u6587u672cu64cdu4f5c.子文本替换(text, "\\/", "/");
	}

	@Override
	public String 与机器人聊天(String msg,String key) {
		String url = "http://api.jisuapi.com/iqa/query?appkey="+参数编码(key)+"&question="+参数编码(msg);
		String html = u7f51u7edcu64cdu4f5c.取网页源码2(url,"UTF-8",4000);
		String status=文本取中间(html,"status\":\"","\",\"msg");
		// Statuses 101 to 107 map to fixed error texts. Status 108, any other code, and an empty
		// status when the marker is missing all fall through to extracting the content field.
		switch (status) {
			case "101":
				html = "APPKEY为空或不存在";
				break;
			case "102":
				html = "APPKEY已过期";
				break;
			case "103":
				html = "APPKEY无请求此数据权限";
				break;
			case "104":
				html = "请求超过次数限制";
				break;
			case "105":
				html = "IP被禁止";
				break;
			case "106":
				html = "IP请求超过限制";
				break;
			case "107":
				html = "接口维护中";
				break;
			case "108":
			default:
				html = 文本取中间(html,"content\":\"","\",\"");
				break;
		}
		return  html;
	}




	/**
	 * 本类构造函数
	 * 可在此函数添加代码初始化一些内容
	 * @param $container 参数自动接收到本组件所处容器
	 */
	public u5357u5babu5b50u58a8Impl(ComponentContainer $container) {
		// Hands the container to ComponentImpl and does no other set-up.
		super($container);
	}

	@Override
	public byte[] 取头像() {
		// The account number is fixed in the URL, so every call fetches the same image, with a
		// timeout of 5000.
		return u7f51u7edcu64cdu4f5c.取网络文件("http://q2.qlogo.cn/headimg_dl?bs=qq&dst_uin=123456789&src_uin=*&fid=*&spec=100&url_enc=0&referer=bu_interface&term_type=PC",5000);
	}



	String 有米ID="YOUR_YOUMI_APP_ID";    //修改为开发者创建应用时得到的有米ID
	String 有米密钥="YOUR_YOUMI_APP_SECRET";
}
