package com.zalronix.anquantiku.httpbean;

/** Answer to the user's recorded courses and live replays (RecordingApi, MyCourseApi). */
public class ZYRecordingBean extends ZYBaseHttpBean {}
