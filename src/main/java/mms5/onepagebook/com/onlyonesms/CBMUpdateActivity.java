package mms5.onepagebook.com.onlyonesms;

/**
 * 콜백메시지 수정 in browse mode: the same screen, opened without a number, so it cannot send.
 */
public class CBMUpdateActivity extends CBMUpdate2Activity {
}
