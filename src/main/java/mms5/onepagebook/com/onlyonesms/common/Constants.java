package mms5.onepagebook.com.onlyonesms.common;

/**
 * Implemented by the callback screens, the call receiver and the auto-send service. Each keeps its
 * own constants, so this interface declares none.
 */
public interface Constants {
}
