/*
 * Names the three play modes that PlayView and GameHandler switch on.
 */
package com.talravo.game.donottapintowhite.view;

public enum GameMode {
    ARCADE,ZEN,CLASSIC
}
