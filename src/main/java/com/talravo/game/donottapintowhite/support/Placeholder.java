/*
 * Empty final class with no members; ScreenshotSaver creates one and discards it.
 */
package com.talravo.game.donottapintowhite.support;

public final class Placeholder {

}
