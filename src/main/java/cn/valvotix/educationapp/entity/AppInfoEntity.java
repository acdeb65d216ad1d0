package cn.valvotix.educationapp.entity;

/**
 * Reply data of the school server.
 */
public class AppInfoEntity {
}
