// Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui): written from this project's calls only, not the vendor's code.
package com.alibaba.idst.nui;

public class Constants {
    public enum LogLevel { LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE }

    public static final int SUCCESS = 0;
    public static final int NUI_ERROR_ENGINE_NOT_AVAILABLE = 240999;
}
