/*
 * Lists the push types that PushNotificationItemListener switches on; each maps there to one
 * target screen and extra.
 */
package com.velnofen.joffrey;

public enum PushType {
    SN,
    MAIN,
    AUSI,
    AUPP,
    A,
    AT,
    ASC,
    AA,
    AMC,
    IGC,
    IGA,
    IGE,
    IGCM,
    VIDEO,
    E1,
    E2,
    E3,
    E4,
    SHOW1,
    SHOW2,
    SHOW3,
    SHOW4,
    SHOW5,
    AP1,
    AP2,
    AP3,
    NEWS
}
