// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.InputMode), written from the
// app's callers: what the input bar currently shows.
package io.rong.imkit.conversation.extension;

public enum InputMode {
    TextInput, VoiceInput, EmoticonMode, PluginMode, NormalMode, MoreInputMode, RecognizeMode
}
