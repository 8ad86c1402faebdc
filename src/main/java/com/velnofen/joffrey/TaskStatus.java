package com.velnofen.joffrey;

/**
 * Status of a task.
 */
public enum TaskStatus {
  /**
   * Indicates that the task has not been executed yet.
   */
  PENDING,
  /**
   * Indicates that the task is running.
   */
  RUNNING,
  /**
   * Indicates that the task has finished.
   */
  FINISHED,
}
