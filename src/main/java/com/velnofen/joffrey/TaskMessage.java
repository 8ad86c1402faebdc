/*
 * Pairs a ThreadTask with the arguments that a handler message delivers to it.
 */
package com.velnofen.joffrey;

class TaskMessage {
  final ThreadTask task;
  final Object[] args;

  TaskMessage(ThreadTask task, Object... args) {
    this.task=task;
    this.args=args;
  }
}
