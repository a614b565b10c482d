package com.e4a.runtime.components.impl.android.u5357u5babu5b50u58a8u7c7bu5e93;

import static org.junit.Assert.*;

import com.e4a.runtime.components.ComponentContainer;
import org.junit.Test;

public class u5357u5babu5b50u58a8ImplTest {
    private final u5357u5babu5b50u58a8 component = new u5357u5babu5b50u58a8Impl(new ComponentContainer() { });

    @Test
    public void textHelpers() {
        assertEquals("b", component.文本取中间("<a>b</a>", "<a>", "</a>"));
        assertEquals("", component.文本取中间("<a>b</a>", "<c>", "</a>"));
        assertEquals("", component.文本取中间("<a>b", "<a>", "</a>"));
        assertTrue(component.是否有汉字("ab中c"));
        assertFalse(component.是否有汉字("abc1"));
    }

    @Test
    public void loginRefusesChineseBeforeAnyCall() {
        assertEquals("账号或密码不能是中文", component.用户系统_登录("用户", "pw"));
    }
}
