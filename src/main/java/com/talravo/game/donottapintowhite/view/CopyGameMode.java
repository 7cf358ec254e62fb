/*
 * Names the three play modes that CopyGameHandler switches on.
 */
package com.talravo.game.donottapintowhite.view;

public enum CopyGameMode {
    ARCADE,ZEN,CLASSIC
}
