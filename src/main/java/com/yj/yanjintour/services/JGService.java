/*
 * Subclasses the push SDK's common service without adding any behavior.
 */
package com.yj.yanjintour.services;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {}
