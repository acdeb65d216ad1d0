package cn.valvotix.educationapp.api.entity;

import java.io.Serializable;

/**
 * Base of the entities that come from the server.
 */
public class BaseNetEntity implements Serializable {
}
