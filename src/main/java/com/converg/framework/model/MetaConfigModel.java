package com.converg.framework.model;

/**
 * A model as the configuration file defines it, before data is bound to it.
 */
public abstract class MetaConfigModel extends DomainConfigModel {
}
