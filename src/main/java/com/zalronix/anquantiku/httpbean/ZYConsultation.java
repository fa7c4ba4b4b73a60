package com.zalronix.anquantiku.httpbean;

/** Answer to the favourite news items (ConsultationFavoriteApi.getConsultationFavorites). */
public class ZYConsultation extends ZYBaseHttpBean {}
