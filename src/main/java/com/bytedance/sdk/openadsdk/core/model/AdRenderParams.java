package com.bytedance.sdk.openadsdk.core.model;

/**
 * The parameters an ad is rendered with, handed to a template provider.
 */
public class AdRenderParams {
}
