/*
 * Lists the encodings SettingCipher can apply to a setting value.
 */
package ch.schiller.updater.model.settingset;

/**
 * Represents available encodings for setting sets.
 */
public enum EEncoded {
    B64,
    AES,
    MD5;
}
