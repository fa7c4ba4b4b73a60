package com.zalronix.anquantiku.httpbean;

/** Answer to recorded and live course details (CourseDetailApi). */
public class ZYPlayLuBoBean extends ZYBaseHttpBean {}
