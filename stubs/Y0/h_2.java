// Stand-in for Lottie's UserActionTaken enum: actions a view records (PLAY_OPTION = play asked for).
package Y0;

public enum h_2 {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
