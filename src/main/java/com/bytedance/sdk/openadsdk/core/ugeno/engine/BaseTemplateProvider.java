package com.bytedance.sdk.openadsdk.core.ugeno.engine;

import com.bytedance.sdk.openadsdk.core.model.AdRenderParams;

/**
 * Gives the UGeno layout template (JSON) for an ad's template id.
 */
public abstract class BaseTemplateProvider {

    protected abstract String getTemplateJson(AdRenderParams params, int type, int templateId);
}
